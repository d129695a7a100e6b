/*
 * Binds a MallGoodsDialog's views to its fields and sends clicks on five of them to its
 * onViewClicked, then undoes all of it in unbind. The constructor finds each id under the given
 * root, casts the view to the field's type and stores it on the target. The five clickable views
 * are also kept in this object, so unbind can still reach them to clear their listeners after the
 * target's fields are nulled. Every id must exist under the root when binding runs, and unbind may
 * run only once.
 */
package com.fendato.sanshiapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class MallGoodsDialog_ViewBinding implements Unbinder {
  private MallGoodsDialog target;

  private View tvRemoveView;

  private View tvAddView;

  private View linAddView;

  private View tvChargeView;

  private View ivCloseView;

  /**
   * The dialog window's decor view is used as the root, so the dialog's content view must already
   * be set when this constructor runs.
   */
  public MallGoodsDialog_ViewBinding(MallGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsDialog_ViewBinding(final MallGoodsDialog target, View source) {
    this.target = target;

    // One local is reused for each clickable id: the view is found, cast into the field, kept for
    // unbind and given the shared listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    // All five clickable views share one handler, onViewClicked, which tells them apart by the
    // view it is passed; the debouncing listener keeps a quick double tap from arriving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", MyRadioGroupAuto.class);
    view = Utils.findRequiredView(source, R.id.lin_add, "field 'linAdd' and method 'onViewClicked'");
    target.linAdd = Utils.castView(view, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
    linAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShoppingcar = Utils.findRequiredViewAsType(source, R.id.iv_shoppingcar, "field 'ivShoppingcar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    MallGoodsDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds on to the dialog.
    this.target = null;

    target.tvTitle = null;
    target.ivGoods = null;
    target.tvRemove = null;
    target.tvNum = null;
    target.tvAdd = null;
    target.radioGroup = null;
    target.linAdd = null;
    target.tvCharge = null;
    target.ivShoppingcar = null;
    target.ivClose = null;
    target.tvCoin = null;

    // Listeners are removed through the views kept here, because the target's fields were nulled
    // just above.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    linAddView.setOnClickListener(null);
    linAddView = null;
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
