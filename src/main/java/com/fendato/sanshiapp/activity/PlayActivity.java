/*
 * Shows one course with a video player and a StarrySky audio player, and moves on through the
 * other courses of the same class. The course id from the start intent goes to the presenter, and
 * its reply in getcourseclass fills the header, the detail list, the video controller and a song
 * for this course; it also starts paging in the class's course list. Playback positions are kept
 * in preferences under "positionV" plus video id and "positionS" plus song id, so leaving and
 * coming back resumes where play stopped. A finished audio track posts a NextVideoEventBean
 * through EventBus, and onEvent takes such events, audio or video, and loads the next course of
 * the class into this same screen. Share and gift taps set sharetype before asking the presenter,
 * and the presenter's callbacks branch on it to show a dialog or open the invite screen.
 */
package com.fendato.sanshiapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.source.UrlSource;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.adapter.CouseDetailAdapter;
import com.fendato.sanshiapp.bean.CouseDetailBean;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.bean.CouseSendBean;
import com.fendato.sanshiapp.bean.NextVideoEventBean;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.custom.CustomVideoController;
import com.fendato.sanshiapp.http.NetBiz;
import com.fendato.sanshiapp.presenter.CouseDetailsPresenter;
import com.fendato.sanshiapp.utils.RxSubscriber;
import com.fendato.sanshiapp.widget.CustomCenterDialog;
import com.fendato.sanshiapp.widget.EnhanceTabLayout;
import com.fendato.sanshiapp.widget.VideoSendDialog;
import com.fendato.sanshiapp.wxapi.WXShare;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lzx.starrysky.OnPlayProgressListener;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.manager.PlaybackStage;
import com.vondear.rxtool.RxSPTool;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayActivity extends BaseActivity<CouseDetailsPresenter> implements CouseDetailsPresenter.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_radio_control)
    ImageView ivRadioControl;
    @BindView(R.id.iv_bar_radio)
    ImageView iv_bar_radio;
    @BindView(R.id.video_player)
    VideoPlayer videoPlayer;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_radio)
    TextView tvTitleRadio;
    @BindView(R.id.tv_disc)
    TextView tvDisc;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_sold_num)
    TextView tvSoldNum;
    @BindView(R.id.tv_learn_num)
    TextView tvLearnNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.previewSeekBar)
    SeekBar previewSeekBar;
    @BindView(R.id.tv_radio)
    TextView tvRadio;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.spinner)
    MaterialSpinner spinner;
    @BindView(R.id.iv_bar_video)
    ImageView iv_bar_video;
    @BindView(R.id.lin_radio)
    LinearLayout linRadio;

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_paly_num)
    TextView tvPalyNum;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    private CouseDetailAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Tab labels in the same order as the three detail items, so a tab index is also an adapter
     * position.
     */
    private String[] titles;
    /**
     * Id of the course on show; it starts as the intent extra and is replaced by each course that
     * getcourseclass loads.
     */
    private String c_id;
    private Timer timer;
    /**
     * The three items of the detail list, with item types 0, 1 and 2 in that order.
     */
    List<CouseDetailBean> list;
    private CouseDetailsBean courseClassBeans;
    CustomVideoController controller;
    WXShare wxShare;
    CustomCenterDialog customCenterDialog;
    /**
     * Set by the share and gift taps before the presenter call, and read by getgivetokenbefore and
     * getnormal to pick their branch.
     */
    private String sharetype = "vip";
    /**
     * Next page of the class's course list to request; getcourselist moves it on after each reply.
     */
    private int currentPage = 0;
    /**
     * Set by onEvent for a finished video, so the next course loaded by getcourseclass starts its
     * video at once.
     */
    private boolean autoPlay = false;
    /**
     * Set by onEvent for a finished audio track, so the next course loaded by getcourseclass
     * starts its song at once.
     */
    private boolean radioPlay = false;
    /**
     * StarrySky keeps one progress listener: the preview check of this screen's course, set again
     * whenever this screen is in front or starts its audio.
     */
    private OnPlayProgressListener progressListener;

    /**
     * The id goes in as the "c_id" extra, which initPresenter reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("c_id", id);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // This id is the one initView asks the presenter for.
        c_id = getIntent().getStringExtra("c_id");
        StarrySky.openNotification();
        mPresenter.setVM(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        titles = new String[]{"详情", "评论", "推荐"};
        wxShare = new WXShare(PlayActivity.this);
        wxShare.register();
        // Both the share helper and the EventBus registration are undone in onDestroy.
        EventBus.getDefault().register(this);
        initTab();
        initDetails();
        mPresenter.getcourcedetail(c_id);

    }

    private void initTab() {
        // Clearing first keeps exactly three tabs, one for each detail item.
        tabLayout.getTabLayout().removeAllTabs();
        tabLayout.addTab(titles[0]);
        tabLayout.addTab(titles[1]);
        tabLayout.addTab(titles[2]);
    }

    @OnClick({R.id.iv_gift, R.id.iv_share, R.id.iv_back, R.id.tv_video, R.id.tv_share_num, R.id.tv_radio, R.id.tv_comment_num, R.id.tv_comment, R.id.tv_like_num, R.id.iv_radio_control})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                // Commenting needs a true boolean stored under the course id itself; without it
                // only a toast is shown and the comment screen stays closed.
                if (!RxSPTool.getBoolean(this, c_id)) {
                    ToastUitl.showShort("您学习的时间太短了，至少要超过试看时间后才可以评价哦~");
                    return;
                }
                CommentActivity.start(PlayActivity.this, c_id);
                break;
            case R.id.tv_share_num:
            case R.id.iv_share:
                // Share and gift make the same request; only sharetype differs, and the reply
                // handlers tell them apart by it.
                sharetype = "normal";
                mPresenter.getgivetokenbefore(c_id);
                break;
            case R.id.iv_gift:
                sharetype = "vip";
                mPresenter.getgivetokenbefore(c_id);
                break;
            case R.id.tv_comment_num:
                CommentListActivity.start(PlayActivity.this, c_id);
                break;
            case R.id.tv_like_num:
                // The count and state kept in the bean follow each tap, so the next tap sends the
                // other action; action 2 removes the collect and 1 adds it. Before the course has
                // loaded there is nothing to collect.
                if (courseClassBeans == null) {
                    break;
                }
                if (courseClassBeans.isIs_collect()) {
                    mPresenter.coursecollect(c_id, 2);
                    tvLikeNum.setText("" + (courseClassBeans.getC_collect_count() - 1));
                    tvLikeNum.setSelected(false);
                } else {
                    mPresenter.coursecollect(c_id, 1);
                    tvLikeNum.setText("" + (courseClassBeans.getC_collect_count() + 1));
                    tvLikeNum.setSelected(true);
                }
                courseClassBeans.setC_collect_count(courseClassBeans.getC_collect_count() + (courseClassBeans.isIs_collect() ? -1 : 1));
                courseClassBeans.setIs_collect(!courseClassBeans.isIs_collect());
                break;
            case R.id.tv_video:
                // The video and audio tabs swap bold, size and colour, and each tab hides the
                // other medium; picking video also pauses the audio.
                tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvRadio.setTextSize(14);
                tvRadio.setTextColor(getResources().getColor(R.color.text_gray));

                tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvVideo.setTextSize(16);
                tvVideo.setTextColor(getResources().getColor(R.color.black));

                iv_bar_radio.setVisibility(View.INVISIBLE);
                iv_bar_video.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.VISIBLE);
                linRadio.setVisibility(View.GONE);
                StarrySky.with().pauseMusic();

                break;
            case R.id.iv_radio_control:
                if (ivRadioControl.isSelected()) {
                    ivRadioControl.setSelected(false);
                    if (StarrySky.with().isPlaying()) {
                        StarrySky.with().pauseMusic();
                    }
                } else {
                    ivRadioControl.setSelected(true);
                    // Play resumes from the position saved under this song's id, which is written
                    // on pause or when another course's song takes over.
                    long positionS = RxSPTool.getLong(this, "positionS" + info.getSongId());
                    // The listener is set again before play because StarrySky keeps only one, and
                    // another screen may have replaced it.
                    StarrySky.with().setOnPlayProgressListener(progressListener);
                    StarrySky.with().playMusicByInfo(info);
                    StarrySky.with().seekTo(positionS, true);
                }
                break;
            case R.id.tv_radio:
                tvVideo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvVideo.setTextSize(14);
                tvVideo.setTextColor(getResources().getColor(R.color.text_gray));

                tvRadio.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRadio.setTextSize(16);
                tvRadio.setTextColor(getResources().getColor(R.color.black));

                iv_bar_radio.setVisibility(View.VISIBLE);
                iv_bar_video.setVisibility(View.INVISIBLE);

                // Picking audio pauses and hides the video so the two never play at the same time
                // from this screen.
                videoPlayer.pause();
                videoPlayer.setVisibility(View.GONE);
                linRadio.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void initDetails() {
        list = new ArrayList<>();
        CouseDetailBean detailsItem = new CouseDetailBean();
        detailsItem.setItemType(0);
        CouseDetailBean commentItem = new CouseDetailBean();
        commentItem.setItemType(1);
        CouseDetailBean recommendItem = new CouseDetailBean();
        recommendItem.setItemType(2);
        list.add(detailsItem);
        list.add(commentItem);
        list.add(recommendItem);
        // The adapter gets the course bean later, through setCouseDetailsBean in getcourseclass.
        mAdapter = new CouseDetailAdapter(list, null);
        mAdapter.setOnLikeListener(new CouseDetailAdapter.OnLikeListener() {
            @Override
            public void like(String id, int zan) {
                // Likes on comments go straight to the presenter; the reply callback does nothing
                // on screen.
                mPresenter.coursecommentlike(id, zan);
            }
        });
        mAdapter.setOnActivityListener(new CouseDetailAdapter.OnActivityListener() {
            @Override
            public void activity(String c_id) {
                // OnTimeCancel is called on the controller before a recommended course opens as a
                // new screen on top of this one.
                controller.OnTimeCancel();
                PlayActivity.start(PlayActivity.this, c_id);

            }
        });
        mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(mAdapter);

        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The tab follows the first visible item: with items 0, 1 and 2 matching tabs 0, 1
                // and 2, scrolling the comments item to the top selects the comments tab.
                tabLayout.getTabLayout().setScrollPosition(mManager.findFirstVisibleItemPosition(), 0, true);
                tabLayout.getTabLayout().getTabAt(mManager.findFirstVisibleItemPosition()).select();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing a tab scrolls its item to the top of the list, offset 0.
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Shown by the progress listener once the preview time of a course without VIP play is
        // passed.
        customCenterDialog = new CustomCenterDialog(this, "当前课程试听结束，是否购买当前课程？");
        customCenterDialog.setPositive(new CustomCenterDialog.Positive() {
            @Override
            public void click() {
                // Buying opens the order screen for the course loaded at the time of the tap.
                CouseOrderActivity.start(PlayActivity.this, courseClassBeans.getC_id() + "");
            }
        });


        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // 音频播放倍速
                String speed = "1";
                // Positions 0 to 3 map to speeds 1, 1.25, 1.5 and 2; any other position keeps the
                // default of 1.
                switch (position) {
                    case 0:
                        speed = "1";
                        break;
                    case 1:
                        speed = "1.25";
                        break;
                    case 2:
                        speed = "1.5";
                        break;
                    case 3:
                        speed = "2";
                        break;

                }
                StarrySky.with().onDerailleur(false, Float.parseFloat(speed));
            }
        });
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts this screen's preview check back as StarrySky's listener when the screen returns to
        // the front.
        if (progressListener != null)
            StarrySky.with().setOnPlayProgressListener(progressListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the video is paused here; StarrySky audio keeps running, and only the button's
        // selected state is cleared.
        videoPlayer.pause();
        ivRadioControl.setSelected(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each video item saves the player's position in milliseconds under its "positionV" key,
        // the same key the state listener in getcourseclass reads back when play starts.
        if (videoPlayer.getCurrentPosition() > 0) {
            for (int i = 0; i < courseClassBeans.getVideo_list().size(); i++) {
                if (courseClassBeans.getVideo_list().get(i).getV_mediatype().equals("1")) {
                    Log.e("current", videoPlayer.getCurrentPosition() / 1000 + "");
                    if (videoPlayer.getCurrentPosition() < 0) {
                        return;
                    }
                    RxSPTool.putLong(this, "positionV" + courseClassBeans.getVideo_list().get(i).getV_id(), videoPlayer.getCurrentPosition());

                    NetBiz netBiz = new NetBiz();
                    // The play log gets whole seconds, for example 83500 ms is sent as 83; reply
                    // and error are both ignored.
                    netBiz.courseplaylog(courseClassBeans.getVideo_list().get(i).getV_id(), Integer.parseInt((videoPlayer.getCurrentPosition() / 1000) + ""))
                            .subscribe(new RxSubscriber<BaseRespose>(mContext, false) {
                                @Override
                                protected void _onNext(BaseRespose o) {

                                }

                                @Override
                                protected void _onError(String message) {

                                }

                            });
                }
            }

        }

        videoPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.pause();
        // Releasing the player frees its resources; it isn't used again after this.
        videoPlayer.release();
        wxShare.unregister();
        EventBus.getDefault().unregister(this);
        // The player outlives this screen: the listener added under this screen's tag goes with it.
        StarrySky.with().removePlayerEventListener(toString());
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Song for this course's audio, built in getcourseclass; its id is the course id plus "song",
     * the id every now-playing check in this screen compares against.
     */
    SongInfo info;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NextVideoEventBean event) {
        // Only the screen whose course just ended moves on: the audio by its song id, the video in
        // the screen in front.
        if (event.isRadio() ? !StarrySky.with().getNowPlayingSongId().equals(c_id + "song")
                : !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
            return;
        // Both flags stay as set until the next event and are read by getcourseclass when the next
        // course arrives.
        autoPlay = !event.isRadio();
        radioPlay = event.isRadio();
        for (int i = 0; i < totallist.size(); i++) {
            if (totallist.get(i).getC_id().equals(courseClassBeans.getC_id() + "")) {
                // The next course is the entry after the current one in totallist (the class's
                // list in order), so the last index means there is nothing left to play.
                if (i != totallist.size() - 1) {
                    mPresenter.getcourcedetail(totallist.get(i + 1).getC_id());
                } else {
                    ToastUitl.showShort("已经是最后一个课程!");
                }
            }
        }
    }

    private boolean isSeekbarChaning;

    @Override
    public void getcourseclass(CouseDetailsBean dealBean) {
        // The stored bean backs the like count, onStop's position saving and all share callbacks.
        this.courseClassBeans = dealBean;
        // The next course (onEvent) loads into this screen: collecting, commenting and sharing follow it.
        c_id = dealBean.getC_id();
        Log.e("======", "当前视频ID为" + c_id);
        // The class list is fetched only once, while totallist is empty; later courses of the same
        // class reuse it to find their successor.
        if (totallist.size() == 0) {
            mPresenter.getcourselist(currentPage, courseClassBeans.getClass_id() + "");
        }
        ImageLoaderUtils.display(this, ivCourse, dealBean.getC_cover_pic());
        // The price text is parsed as a number: any value above zero shows the fee tag, while "0"
        // or "0.00" shows the free tag, and text that isn't a number throws.
        if (Double.parseDouble(dealBean.getC_price()) > 0) {
            ivTag.setImageResource(R.mipmap.iv_fee);
        } else {
            ivTag.setImageResource(R.mipmap.iv_free);
        }
        tvTitle.setText(dealBean.getC_title());
        tvTitleRadio.setText(dealBean.getC_title());
        tvDisc.setText(dealBean.getC_short_desc());
        tvPrice.setText("￥" + dealBean.getC_price());
        tvSoldNum.setText("已售：" + dealBean.getC_sell_count());
        tvLearnNum.setText("已有" + dealBean.getC_play_count_false() + "人学习");
        tvPalyNum.setText("已有" + dealBean.getC_play_count_false() + "人学习");
        tvLikeNum.setSelected(dealBean.isIs_collect());
        // Any count above 9999 is shown in ten thousands (w), for example 12345 as "1w+".
        if (dealBean.getC_collect_count() > 9999) {
            tvLikeNum.setText(dealBean.getC_collect_count() / 10000 + "w+");
        } else {
            tvLikeNum.setText(dealBean.getC_collect_count() + "");
        }
        if (dealBean.getC_share_count() > 9999) {
            tvShareNum.setText(dealBean.getC_share_count() / 10000 + "w+");
        } else {
            tvShareNum.setText(dealBean.getC_share_count() + "");
        }
        if (dealBean.getComment_count() > 9999) {
            tvCommentNum.setText(dealBean.getComment_count() / 10000 + "w+");
        } else {
            tvCommentNum.setText(dealBean.getComment_count() + "");
        }

        // The detail list redraws from the new course.
        mAdapter.setCouseDetailsBean(dealBean);
        mAdapter.notifyDataSetChanged();
        // The player is released before a new controller and URL are set, so the previous course's
        // video stops here.
        videoPlayer.release();
        controller = new CustomVideoController(this, null, 0, dealBean);
        controller.setTitle(dealBean.getC_title());
        controller.setEnableOrientation(true);
        controller.showNetWarning();
        ImageLoaderUtils.display(this, controller.getThumb(), dealBean.getC_wide_cover_pic());
        videoPlayer.setController(controller);
        // Media type "1" takes the video path and any other value the audio path; if several items
        // share a path, the last one sets the URL and listeners.
        for (int i = 0; i < dealBean.getVideo_list().size(); i++) {
            if (dealBean.getVideo_list().get(i).getV_mediatype().equals("1")) {
                //视频播放逻辑
                videoPlayer.setUrl(dealBean.getVideo_list().get(i).getPlay_data().getPlayInfo().get(0).getPlayURL());
                // A final copy of the index, because the anonymous listener below can only capture
                // effectively final locals.
                int finalI = i;
                videoPlayer.setOnStateChangeListener(new OnVideoStateListener() {
                    @Override
                    public void onPlayerStateChanged(int playerState) {
                    }

                    // 开始播放时恢复上次进度，暂停时保存进度
                    @Override
                    public void onPlayStateChanged(int playState) {
                        switch (playState) {
                            case 3:
                                long positionV = RxSPTool.getLong(PlayActivity.this, "positionV" + dealBean.getVideo_list().get(finalI).getV_id());
                                videoPlayer.seekTo(positionV);
                                break;
                            case 4:
                                RxSPTool.putLong(PlayActivity.this, "positionV" + dealBean.getVideo_list().get(finalI).getV_id(), videoPlayer.getCurrentPosition());
                                break;
                        }
                    }
                });
            } else {
                //音频播放逻辑
                if (StarrySky.with().getNowPlayingSongId().equals(dealBean.getC_id() + "song")) {
                    if (StarrySky.with().isPlaying()) {
                        ivRadioControl.setSelected(true);
                    } else {
                        ivRadioControl.setSelected(false);
                    }
                } else {
                    RxSPTool.putLong(PlayActivity.this, "positionS" + StarrySky.with().getNowPlayingSongId(), StarrySky.with().getPlayingPosition());
                }
                UrlSource urlSource = new UrlSource();
                urlSource.setTitle(dealBean.getC_title());
                // The seek bar and labels work in seconds while StarrySky positions are
                // milliseconds, hence the factors of 1000 below.
                int duration = (int) dealBean.getVideo_list().get(i).getPlay_data().getPlayInfo().get(0).getDuration();
                tvStart.setText("00:00");
                tvEnd.setText(calculateTime(duration));

                info = new SongInfo();
                info.setSongId(dealBean.getC_id() + "song"); // 歌曲id
                info.setSongUrl(dealBean.getVideo_list().get(i).getPlay_data().getPlayInfo().get(0).getPlayURL()); // 歌曲播放地址
                info.setSongName(dealBean.getC_title());// 歌名
                info.setSongCover(dealBean.getC_cover_pic());
                StarrySky.with().prepare();

                // The bar's maximum is the duration in seconds, for example 600 for a ten-minute
                // track ending at "10:00".
                previewSeekBar.setMax(duration);
                previewSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        seekBar.setProgress(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A drag seeks only when nothing is playing or this course's song is, so
                        // it never moves another course's audio; progress 90 seeks to 90000 ms.
                        if (TextUtils.isEmpty(StarrySky.with().getNowPlayingSongId()) || StarrySky.with().getNowPlayingSongId().equals(dealBean.getC_id() + "song")) {
                            StarrySky.with().seekTo(Long.parseLong("" + seekBar.getProgress()) * 1000, true);
                            tvStart.setText(calculateTime((int) (StarrySky.with().getPlayingPosition() / 1000)));
                        }
                    }
                });
                // Updates the bar and labels only while this course's song is current; for a
                // course without VIP play whose preview time is 180, passing 180000 ms pauses the
                // audio, pins the start label at "03:00" and shows the buy dialog.
                progressListener = new OnPlayProgressListener() {
                    @Override
                    public void onPlayProgress(long soFarByte, long total) {
                        if (StarrySky.with().getNowPlayingSongId().equals(dealBean.getC_id() + "song")) {
                            Log.e("long", soFarByte + "===" + total);
                            int duration = (int) (StarrySky.with().getDuration() / 1000);
                            int currentPos = (int) (StarrySky.with().getPlayingPosition());

                            previewSeekBar.setProgress(currentPos / 1000);

                            tvStart.setText(calculateTime((int) (StarrySky.with().getPlayingPosition() / 1000)));
                            tvEnd.setText(calculateTime(duration));

                            if (!dealBean.isVip_play()) {//只能试听的课程
                                if (currentPos > dealBean.getPreview_time() * 1000) {
                                    ivRadioControl.setSelected(false);
                                    if (StarrySky.with().isPlaying()) {
                                        StarrySky.with().pauseMusic();
                                    }
                                    tvStart.setText(calculateTime(dealBean.getPreview_time()));
                                    // Dismissing first keeps a single dialog open, as this check
                                    // runs again on every progress callback past the limit.
                                    if (customCenterDialog != null && customCenterDialog.isShowing()) {
                                        customCenterDialog.dismiss();
                                    }
                                    customCenterDialog.show();
                                }
                            }
                        }

                    }
                };
                StarrySky.with().setOnPlayProgressListener(progressListener);

                // The listener is tagged with this screen's toString, the same tag onDestroy uses
                // to remove it.
                StarrySky.with().addPlayerEventListener(new OnPlayerEventListener() {
                    @Override
                    public void onPlaybackStageChange(PlaybackStage playbackStage) {
                        if (playbackStage.getStage().equals("PAUSE")) {
                            // A pause exactly at the end isn't saved, so the position kept is the
                            // one from the last pause before it.
                            if (StarrySky.with().getPlayingPosition() != StarrySky.with().getDuration()) {
                                RxSPTool.putLong(PlayActivity.this, "positionS" + playbackStage.getSongInfo().getSongId(), StarrySky.with().getPlayingPosition());
                            }
                        } else if (playbackStage.getStage().equals("IDEA")) {
                            // Reaching "IDEA" without a stop counts as a finished track and asks
                            // onEvent for the next course.
                            if (!playbackStage.isStop()) {
                                Log.e("==", "播放完成");
                                EventBus.getDefault().post(new NextVideoEventBean(true));
                            }
                        }
                    }
                }, toString());
                // When an audio track ended and this course follows, play starts at once from any
                // position saved for this song.
                if (radioPlay) {
                    ivRadioControl.setSelected(true);
                    long positionS = RxSPTool.getLong(PlayActivity.this, "positionS" + info.getSongId());
                    StarrySky.with().playMusicByInfo(info);
                    StarrySky.with().seekTo(positionS, true);
                }
            }
        }
        if (autoPlay) {
            videoPlayer.start();
        }

        // With a single media item, the tab for the other medium is hidden and performClick
        // switches the layout to the one shown.
        if (courseClassBeans.getVideo_list().size() == 1) {
            if (courseClassBeans.getVideo_list().get(0).getV_mediatype().equals("1")) {
                tvVideo.setVisibility(View.VISIBLE);
                tvRadio.setVisibility(View.GONE);
                tvVideo.performClick();
            } else {
                tvVideo.setVisibility(View.GONE);
                tvRadio.setVisibility(View.VISIBLE);
                tvRadio.performClick();
            }
        }


    }

    /**
     * Turns seconds into mm:ss with two-digit padding; 125 gives "02:05", 605 gives "10:05", 7
     * gives "00:07", and 6000 gives "100:00", since minutes are not capped.
     */
    public String calculateTime(int time) {
        String myTime = "";
        if (time >= 60) {
            int min = time / 60;
            int sec = time % 60;
            if (min >= 0 && min < 10) {
                if (sec >= 0 && sec < 10) {
                    myTime = "0" + min + ":" + "0" + sec;
                } else {
                    myTime = "0" + min + ":" + sec;
                }
            } else if (sec >= 0 && sec < 10) {
                myTime = min + ":" + "0" + sec;
            } else {
                myTime = min + ":" + sec;
            }
        } else if (time < 60) {
            if (time >= 0 && time < 10) {
                myTime = "00:" + "0" + time;
            } else {
                myTime = "00:" + time;
            }
        } else {
            myTime = "00:00";
        }
        return myTime;
    }

    @Override
    public void coursecollect() {

    }

    @Override
    public void coursecommentlike() {

    }

    @Override
    public void courseshare() {
        // Shows the bean's share count plus one once the presenter reports a share.
        tvShareNum.setText((courseClassBeans.getC_share_count() + 1) + "");
    }

    @Override
    public void getgivetokenError() {
        // The invite screen gets the course fields and the H5 share URL from the course bean.
        Intent intent = new Intent(PlayActivity.this, CouseInviteActivity.class);
        intent.putExtra("title", courseClassBeans.getC_title());
        intent.putExtra("id", courseClassBeans.getC_id() + "");
        intent.putExtra("desc", courseClassBeans.getC_short_desc());
        intent.putExtra("pic", courseClassBeans.getC_cover_pic());
        intent.putExtra("url", courseClassBeans.getH5_share_url());
        intent.putExtra("c_share_pics", courseClassBeans.getC_share_pics());
        intent.putExtra("share_msg", courseClassBeans.getShare_msg());
        startActivity(intent);

    }

    @Override
    public void getgivetokenbefore(CouseSendBean bean) {
        // For "vip" the send dialog lets the user pick day and scene, which go back to the
        // presenter; for "normal" a surplus of 0 opens the invite screen at once, and any other
        // surplus requests a token with the fixed arguments 2 and 0.
        switch (sharetype) {
            case "vip":
                VideoSendDialog sendDialog = new VideoSendDialog(this, bean);
                sendDialog.setOnshareListener(new VideoSendDialog.OnshareListener() {
                    @Override
                    public void click(int day, int scene) {
                        mPresenter.getgivetoken(c_id, day, scene);
                    }
                });
                sendDialog.show();
                break;
            case "normal":
                if (bean.getSurplus() == 0) {
                    Intent intent = new Intent(PlayActivity.this, CouseInviteActivity.class);
                    intent.putExtra("title", courseClassBeans.getC_title());
                    intent.putExtra("id", courseClassBeans.getC_id() + "");
                    intent.putExtra("desc", courseClassBeans.getC_short_desc());
                    intent.putExtra("pic", courseClassBeans.getC_cover_pic());
                    intent.putExtra("url", courseClassBeans.getH5_share_url());
                    intent.putExtra("c_share_pics", courseClassBeans.getC_share_pics());
                    intent.putExtra("share_msg", courseClassBeans.getShare_msg());
                    startActivity(intent);
                } else {
                    mPresenter.getgivetoken(c_id, 2, 0);
                }
                break;
            default:
        }
    }

    @Override
    public void getnormal(String message) {
        // For "vip" the server message is only shown; for "normal" the invite screen opens with
        // the course's H5 share URL.
        switch (sharetype) {
            case "vip":
                ToastUitl.showShort(message);
                break;
            case "normal":
                Intent intent = new Intent(PlayActivity.this, CouseInviteActivity.class);
                intent.putExtra("title", courseClassBeans.getC_title());
                intent.putExtra("id", courseClassBeans.getC_id() + "");
                intent.putExtra("desc", courseClassBeans.getC_short_desc());
                intent.putExtra("pic", courseClassBeans.getC_cover_pic());
                intent.putExtra("url", courseClassBeans.getH5_share_url());
                intent.putExtra("c_share_pics", courseClassBeans.getC_share_pics());
                intent.putExtra("share_msg", courseClassBeans.getShare_msg());
                startActivity(intent);
                break;

        }

    }

    @Override
    public void getgivetoken(CouseSendBean data, int shareType) {
        // Same invite extras as the other paths, except the URL is the give-course address from
        // the reply.
        Intent intent = new Intent(PlayActivity.this, CouseInviteActivity.class);
        intent.putExtra("title", courseClassBeans.getC_title());
        intent.putExtra("id", courseClassBeans.getC_id() + "");
        intent.putExtra("desc", courseClassBeans.getC_short_desc());
        intent.putExtra("pic", courseClassBeans.getC_cover_pic());
        intent.putExtra("url", data.getGive_course_address());
        intent.putExtra("c_share_pics", courseClassBeans.getC_share_pics());
        intent.putExtra("share_msg", courseClassBeans.getShare_msg());
        startActivity(intent);
    }

    /**
     * All courses of the current class, page after page, in the order onEvent walks to find the
     * next course.
     */
    List<RecommendBean.ModuleListBean.CourseListBean> totallist = new ArrayList<>();

    @Override
    public void getcourselist(CouseListBean bean) {
        currentPage++;
        totallist.addAll(bean.getList());
        // With totalCount 25 and pageSize 10 the page count is 3, so after the reply to page 0 the
        // next requests go out for pages 1, 2 and 3, and the one after the reply to page 3 doesn't
        // go out; a total of 0 gives 0 pages and stops after the first reply.
        int totalPage = (int) Math.ceil((double) bean.getPages().getTotalCount() / bean.getPages().getPageSize());
        if ((currentPage < totalPage) || (currentPage == totalPage)) {
            mPresenter.getcourselist(currentPage, courseClassBeans.getClass_id() + "");
        }

    }

    @Override
    public void courseplaylog() {

    }
}
