// ButterKnife view binding of VerifyLoginActivity, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;

public class VerifyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. unbind uses the null value to detect a repeated
   * call.
   */
  private VerifyLoginActivity target;

  /**
   * Click views are kept here so unbind can detach their listeners. Back, login and one-key login
   * have no activity field and are reachable only through these.
   */
  private View tvCodeView;

  private View btnBackHeaderView;

  private View tvLoginView;

  private View tvOnekeyLoginView;

  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    // Roots the lookups at the window's decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleHeader = Utils.findRequiredViewAsType(source, R.id.tv_title_header, "field 'tvTitleHeader'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // One lookup gives both the typed tvCode field and the view that gets the listener. A missing
    // id or a view that is not a TextView throws here.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Every listener calls the same onViewClicked, which switches on the clicked view's id. The
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back_header, "method 'onViewClicked'");
    btnBackHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onekey_login, "method 'onViewClicked'");
    tvOnekeyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyLoginActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleHeader = null;
    target.etPhone = null;
    target.etVerify = null;
    target.tvCode = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnBackHeaderView.setOnClickListener(null);
    btnBackHeaderView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvOnekeyLoginView.setOnClickListener(null);
    tvOnekeyLoginView = null;
  }
}
