package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.EventBean;
import com.fendato.sanshiapp.bean.ReadBean;
import com.fendato.sanshiapp.bean.UnreadCountBean;
import com.fendato.sanshiapp.fragment.HomeFragment;
import com.fendato.sanshiapp.fragment.MineFragment;
import com.fendato.sanshiapp.fragment.SecondFragment;
import com.fendato.sanshiapp.presenter.UnreadPresenter;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.vondear.rxtool.view.RxToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MainActivity extends BaseActivity<UnreadPresenter> implements BottomNavigationView.OnNavigationItemSelectedListener, UnreadPresenter.View {

    @BindView(R.id.fl_tb)
    FrameLayout flTb;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.

    private Fragment[] fragments;
    private int lastSelectPos = 0;
    private MineFragment mMineFragment;
    private SecondFragment mCommunityFragment;
    private HomeFragment mHomeFragment;


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);

    }


    @Override
    public void initView() {

        mPresenter.reddotcount();
        mRxManager.on("reddotcount", new Action1<ReadBean>() {
            @Override
            public void call(ReadBean readBean) {
                mPresenter.reddotcount();
            }
        });

        EventBus.getDefault().register(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        //取消菜单默认颜色
        bottomNavigationView.setItemIconTintList(null);
        setItemType(bottomNavigationView);
        mHomeFragment = new HomeFragment();
        mCommunityFragment = new SecondFragment();
        mMineFragment = new MineFragment();
        fragments = new Fragment[]{mHomeFragment, mCommunityFragment, mMineFragment};
        lastSelectPos = 0;
        FragmentManager fm = getSupportFragmentManager();
        // After a re-creation the manager has brought back the pages, each shown or hidden as it was:
        // they take the new ones' places, so no page is added twice.
        for (Fragment f : fm.getFragments()) {
            for (int i = 0; i < fragments.length; i++) {
                if (f.getClass() == fragments[i].getClass()) {
                    fragments[i] = f;
                    lastSelectPos = f.isHidden() ? lastSelectPos : i;
                }
            }
        }
        if (!fragments[0].isAdded()) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.fl_tb, mHomeFragment)
                    .show(mHomeFragment)
                    .commit();
        }

        badge = LayoutInflater.from(this).inflate(R.layout.layout_msg_num, bottomNavigationView,false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean eventBean) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(eventBean.getTab());
        itemView.performClick();
    }


    private void setItemType(BottomNavigationView bottomNavigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            itemView.setChecked(itemView.getItemData().isChecked());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        refreshItemIcon();
        switch (menuItem.getItemId()) {
            case R.id.bottom_nav_home:
                menuItem.setIcon(R.mipmap.iv_home_select);
                if (lastSelectPos != 0) {
                    setDefaultFragment(lastSelectPos, 0);
                    lastSelectPos = 0;
                }
                return true;

            case R.id.bottom_nav_contact:
                menuItem.setIcon(R.mipmap.iv_tab2_select);
                if (lastSelectPos != 1) {
                    setDefaultFragment(lastSelectPos, 1);
                    lastSelectPos = 1;
                }
                return true;
            case R.id.bottom_nav_mine:
                menuItem.setIcon(R.mipmap.iv_mine_select);
                if (lastSelectPos != 2) {
                    setDefaultFragment(lastSelectPos, 2);
                    lastSelectPos = 2;
                }
                return true;


        }
        return false;
    }


    private void refreshItemIcon() {
        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_home).setIcon(R.mipmap.iv_home_gray);
        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_contact).setIcon(R.mipmap.iv_tab2_gray);
        bottomNavigationView.getMenu().findItem(R.id.bottom_nav_mine).setIcon(R.mipmap.iv_mine_gray);
    }

    private void setDefaultFragment(int pos, int toPos) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //当前页隐藏
        transaction.hide(fragments[pos]);
        //如果要展示的页没有init，先add到管理器
        if (!fragments[toPos].isAdded()) {
            transaction.add(R.id.fl_tb, fragments[toPos]);
        }
        //展示要显示的页
        transaction.show(fragments[toPos])
                .commit();
    }

    @Override
    public void onBackPressed() {
        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
            super.onBackPressed();
            AppManager appManager = AppManager.getAppManager();
            appManager.finishAllActivity();
            return;
        } else {
            RxToast.showToast("再按一次退出程序");
        }
        mBackPressed = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    View badge;

    @Override
    public void reddotcount(UnreadCountBean countBean) {
        if (countBean.getCount() > 0) {
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(1);
            //把每个Item当做一个子View引入
            if (badge.getParent() == null) {
                itemView.addView(badge);
            }
            TextView tv_msg_count = badge.findViewById(R.id.tv_msg_count);
            tv_msg_count.setText(countBean.getCount() + "");
            tv_msg_count.setVisibility(View.VISIBLE);
        } else {
            TextView tv_msg_count = badge.findViewById(R.id.tv_msg_count);
            tv_msg_count.setVisibility(View.GONE);
        }
    }
}
