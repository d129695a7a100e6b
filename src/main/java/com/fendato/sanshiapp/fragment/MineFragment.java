/*
 * Shows the signed-in user's profile page. onResume asks the presenter for the account settings
 * and the profile data each time the page becomes visible, and the presenter answers through
 * accountindex and centerindex. accountindex only caches the settings so the phone entry can fill
 * the dialer later. centerindex fills the name, avatar, package name and invite text, and saves
 * the mobile and a display name to shared preferences. Pull-to-refresh reloads only the profile
 * data, and each other tappable row opens its own activity.
 */
package com.fendato.sanshiapp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.ChangeActivity;
import com.fendato.sanshiapp.activity.InviteActivity;
import com.fendato.sanshiapp.activity.MyAddressActivity;
import com.fendato.sanshiapp.activity.MyClockListActivity;
import com.fendato.sanshiapp.activity.MyCollectCouseListActivity;
import com.fendato.sanshiapp.activity.MyCouseListActivity;
import com.fendato.sanshiapp.activity.MyInfoActivity;
import com.fendato.sanshiapp.activity.MyLearnHirstoryActivity;
import com.fendato.sanshiapp.activity.MyOrderActivity;
import com.fendato.sanshiapp.activity.SetActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.presenter.MinePresenter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.vondear.rxtool.RxSPTool;

public class MineFragment extends BaseFragment<MinePresenter> implements MinePresenter.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_edit)
    TextView ivEdit;
    @BindView(R.id.iv_setting)
    TextView ivSetting;
    @BindView(R.id.lin_invite)
    LinearLayout linInvite;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * Null until accountindex delivers the settings; the tv_phone case reads the support number
     * from it.
     */
    Setbean set;

    @BindView(R.id.lin_vip)
    LinearLayout linVip;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setEnabled(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests repeat on every resume, not just on first creation, so coming back from an
        // activity opened here shows current data.
        mPresenter.accountindex();
        mPresenter.centerindex();
    }


    @OnClick({R.id.iv_edit, R.id.iv_setting, R.id.lin_invite, R.id.lin_vip, R.id.tv_order, R.id.tv_buy, R.id.tv_history, R.id.tv_clock, R.id.tv_collect, R.id.tv_address, R.id.tv_change, R.id.tv_phone})
    public void onViewClicked(View view) {
        // Each of the twelve ids in the @OnClick list has exactly one case below, so a new
        // clickable row needs both an id in the annotation and a case here.
        switch (view.getId()) {
            case R.id.iv_edit:
                MyInfoActivity.start(getContext());
                break;
            case R.id.iv_setting:
                SetActivity.start(getContext());
                break;
            case R.id.lin_invite:
                InviteActivity.start(getContext());
                break;
            case R.id.lin_vip:
                VipOrderActivity.start(getContext());
                break;
            case R.id.tv_history:
                MyLearnHirstoryActivity.start(getContext());
                break;
            case R.id.tv_clock:
                MyClockListActivity.start(getContext());
                break;
            case R.id.tv_collect:
                MyCollectCouseListActivity.start(getContext());
                break;
            case R.id.tv_order:
                MyOrderActivity.start(getContext());
                break;
            case R.id.tv_buy:
                MyCouseListActivity.start(getContext());
                break;
            case R.id.tv_address:
                MyAddressActivity.start(getContext());
                break;
            case R.id.tv_change:
                // Uses the base fragment's startActivity(Class) helper, since this target is
                // started without a static start method.
                startActivity(ChangeActivity.class);
                break;
            case R.id.tv_phone:
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed. The number comes from the settings
                // cached by accountindex; until they have come, the tap does nothing.
                if (set == null) {
                    break;
                }
                intent.setData(Uri.parse("tel:" + set.getTel()));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void accountindex(Setbean set) {
        // Only the phone action reads this, and each resume replaces it with a fresh copy.
        this.set = set;
    }

    @Override
    public void centerindex(MineDataBean mineDataBean) {
        // The spinner is only cleared when a pull-to-refresh started it; the same callback also
        // serves the onResume load, when nothing is spinning.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Both values go to shared preferences under the keys "mobile" and "userName", so they
        // outlive this fragment.
        RxSPTool.putString(getContext(), "mobile", mineDataBean.getMobile());
        // With no nickname the name is 用户 plus characters 7 to 10 of the mobile, so an 11-digit
        // mobile such as 13800001234 gives 用户1234; the mobile must have at least 11 characters for
        // this branch.
        RxSPTool.putString(getContext(), "userName", TextUtils.isEmpty(mineDataBean.getNickname()) ? "用户" + mineDataBean.getMobile().substring(7, 11) : mineDataBean.getNickname());
        tvName.setText(mineDataBean.getNickname());
        ImageLoaderUtils.displayRoundHead(getContext(), ivHead, mineDataBean.getPhoto_img());
        tvVip.setText(mineDataBean.getSetmeal_name());
        // An empty integral falls back to the fixed 1000 text; otherwise the value is inserted as
        // is, so "500" gives 立即邀请得500积分.
        tvSend.setText(TextUtils.isEmpty(mineDataBean.getIntegral()) ? "立即邀请得1000积分" : "立即邀请得" + mineDataBean.getIntegral() + "积分");
    }

    /**
     * Refresh repeats only centerindex, so the cached settings in set stay as the last resume left
     * them.
     */
    @Override
    public void onRefresh() {
        mPresenter.centerindex();
    }


}
