/*
 * Connects RecommendFragment to its layout. Four entry views (tv_health, tv_vip, tv_store,
 * iv_invite) are bound to fields and given debounced click listeners that all call
 * onViewClicked(View). The banner, the list and the refresh layout are bound as fields only. The
 * clickable views are held here as well, so unbind can null the fragment's seven fields and then
 * detach the four listeners.
 */
package com.fendato.sanshiapp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Held from construction to unbind only to clear the listener; the other three View fields work
   * the same way.
   */
  private View tvHealthView;

  private View tvVipView;

  private View tvStoreView;

  private View ivInviteView;

  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a View, then cast for the field and reused for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_health, "field 'tvHealth' and method 'onViewClicked'");
    target.tvHealth = Utils.castView(view, R.id.tv_health, "field 'tvHealth'", TextView.class);
    tvHealthView = view;
    // The four listeners share one target method, so onViewClicked must tell the entries apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onViewClicked'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    ivInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws IllegalStateException if the view with id banner is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHealth = null;
    target.tvVip = null;
    target.tvStore = null;
    target.ivInvite = null;
    target.banner = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Detaching is needed because each listener captured the constructor's final target and would
    // keep the fragment reachable from its views.
    tvHealthView.setOnClickListener(null);
    tvHealthView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    ivInviteView.setOnClickListener(null);
    ivInviteView = null;
  }
}
