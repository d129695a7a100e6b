/*
 * Binds MainActivity's fl_tb frame and bottom navigation view to its fields, looking them up under
 * the window's decor view, so the layout must already be set. With no click bindings, unbind()
 * only nulls the two fields, and a second unbind() throws IllegalStateException.
 */
package com.fendato.sanshiapp.activity;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.flTb = Utils.findRequiredViewAsType(source, R.id.fl_tb, "field 'flTb'", FrameLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTb = null;
    target.bottomNavigationView = null;
  }
}
