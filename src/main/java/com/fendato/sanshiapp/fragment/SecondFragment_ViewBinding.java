// ButterKnife view binding of SecondFragment, in the form butterknife-compiler 10.2.3 generates.
package com.fendato.sanshiapp.fragment;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fendato.sanshiapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Filled in its constructor and emptied by unbind. One instance serves one fragment view, and
 * unbind may run only once.
 */
public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    // tabLayout comes from id tab_second and viewPager from vp_second; a missing or wrongly typed
    // view throws IllegalStateException.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_second, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_second, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
