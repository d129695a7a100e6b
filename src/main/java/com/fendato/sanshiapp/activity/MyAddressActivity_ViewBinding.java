// ButterKnife view binding of MyAddressActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

/**
 * Binds three MyAddressActivity fields and sends taps on both the add text and the back button to
 * onViewClicked(View), which tells them apart by the passed view's id. The two clickable views are
 * kept so unbind() can clear their listeners.
 */
public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View tvRightHeaderView;

  private View btnBackHeaderView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    // Found as a plain View first because it is both a field and a click target; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right_header, "field 'tvRightHeader' and method 'onViewClicked'");
    target.tvRightHeader = Utils.castView(view, R.id.tv_right_header, "field 'tvRightHeader'", TextView.class);
    tvRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back button is a click target only, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // Calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.tvRightHeader = null;
    target.recyclerView = null;

    tvRightHeaderView.setOnClickListener(null);
    tvRightHeaderView = null;
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
  }
}
