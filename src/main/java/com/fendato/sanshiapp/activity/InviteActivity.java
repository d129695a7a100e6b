/*
 * Shows invite posters in a horizontal list, one page at a time, and shares the poster on screen
 * when the user taps it or taps tv_invite. initView() starts two independent presenter requests.
 * The poster pictures fill the adapter; the invite data is stored in inviteBean and handed to the
 * adapter as inviteAddress. Sharing works only once both have arrived, and until the invite data
 * is in, taps do nothing.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.InvitePicAdapter;
import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.bean.InviteBean;
import com.fendato.sanshiapp.presenter.InviteBannerPresenter;
import com.fendato.sanshiapp.widget.InviteDialog;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Invite posters, one page each. Inviting shares the poster on show through InviteDialog, whose
 * QR code carries the user's invite address.
 */
public class InviteActivity extends BaseActivity<InviteBannerPresenter> implements InviteBannerPresenter.View {

    @BindView(R.id.tv_title_header)
    TextView tvTitleHeader;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    InvitePicAdapter invitePicAdapter;
    LinearLayoutManager layoutManager;
    InviteBean inviteBean;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tvTitleHeader.setText("邀请好友");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps each fling to one poster, so findFirstVisibleItemPosition() normally names the
        // poster being shown.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        invitePicAdapter = new InvitePicAdapter(R.layout.item_invite_pic, new ArrayList<>());
        invitePicAdapter.setOnItemClickListener((adapter, view, position) -> share(position));
        recyclerView.setAdapter(invitePicAdapter);
        mPresenter.getinviteposterpics();
        mPresenter.getinvitedata();
    }

    /**
     * Needs both answers: the poster and the invite address.
     */
    private void share(int position) {
        // Rejects a tap that comes before the invite data, and the -1 that
        // findFirstVisibleItemPosition() returns when the list is empty. For example, pressing
        // tv_invite before any poster loads gives position -1, and nothing opens.
        if (inviteBean == null || position < 0 || position >= invitePicAdapter.getData().size()) {
            return;
        }
        new InviteDialog(this, invitePicAdapter.getData().get(position), inviteBean).show();
    }

    @OnClick({R.id.btn_back_header, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_header:
                finish();
                break;
            case R.id.tv_invite:
                // Mid-swipe, with two posters partly visible, this picks the left one.
                share(layoutManager.findFirstVisibleItemPosition());
                break;
        }
    }

    @Override
    public void getinviteposterpics(List<InviteBannerBean> list) {
        // Replaces the list, so positions passed to share() index the posters now shown.
        invitePicAdapter.setNewData(list);
    }

    @Override
    public void getinvitedata(InviteBean bean) {
        inviteBean = bean;
        // notifyDataSetChanged() rebinds posters already on screen so they are redrawn with the
        // inviteAddress that arrived after them.
        invitePicAdapter.inviteAddress = bean.getInvite_address();
        invitePicAdapter.notifyDataSetChanged();
    }
}
