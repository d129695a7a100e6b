// ButterKnife view binding of VipOrderActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class VipOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as already cleared and throws.
   */
  private VipOrderActivity target;

  /**
   * The four click views are held here so unbind can remove their listeners. Back and pay are not
   * fields on the activity and are reached only through these.
   */
  private View tvWechatPayView;

  private View tvAliPayView;

  private View btnBackHeaderView;

  private View tvPayView;

  public VipOrderActivity_ViewBinding(VipOrderActivity target) {
    // Roots the lookups at the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipOrderActivity_ViewBinding(final VipOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A single lookup fills the typed field and receives the listener. A missing id or a view that
    // is not a TextView throws here.
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'tvWechatPay' and method 'onViewClicked'");
    target.tvWechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'tvWechatPay'", TextView.class);
    tvWechatPayView = view;
    // All four listeners call onViewClicked(View), which switches on the id. The debouncing
    // listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    tvAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // The activity has no field for back, so only the listener and the local reference are set.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipOrderActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvVip = null;
    target.recyclerView = null;
    target.tvWechatPay = null;
    target.tvAliPay = null;
    target.tvTotalPrice = null;

    // Clearing the listeners stops the views from keeping the captured activity reachable.
    tvWechatPayView.setOnClickListener(null);
    tvWechatPayView = null;
    tvAliPayView.setOnClickListener(null);
    tvAliPayView = null;
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
