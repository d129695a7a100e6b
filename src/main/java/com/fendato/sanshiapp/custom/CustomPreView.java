/*
 * Provides a video-player control overlay that pauses a course once its preview length has passed
 * and then offers buying the course, buying VIP, or replaying. The player hands it a
 * ControlWrapper through attach and then drives it with setProgress and the state callbacks. The
 * host must also supply the course through setCourseClassBeans. Payment events arrive from
 * EventBus only while the view is attached; a matching event hides the overlay and toggles
 * playback back on.
 */
package com.fendato.sanshiapp.custom;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.activity.CouseOrderActivity;
import com.fendato.sanshiapp.activity.VipOrderActivity;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.EventPayBean;
import com.vondear.rxtool.RxSPTool;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.tool.PlayerUtils;
import com.yc.video.ui.view.InterControlView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overlay shown when a course's preview time runs out. It offers buying, VIP, replaying, and
 * leaving full screen; when playback completes it is only raised above the other player views.
 */
public class CustomPreView extends FrameLayout implements InterControlView, View.OnClickListener {
    /**
     * Set only by attach. Every click handler, the state callbacks and onEvent dereference it
     * without a null check, so attach must run before any of them.
     */
    private ControlWrapper mControlWrapper;
    private Context mContext;
    private ImageView mIvStopFullscreen;
    private TextView tvBuy;
    private TextView tvVip;
    private TextView tvReview;

    /**
     * Stays null until setCourseClassBeans runs. setProgress checks for null, but onClick and
     * onEvent do not.
     */
    private CouseDetailsBean courseClassBeans;

    public CustomPreView(Context context) {
        super(context);
        init(context);
    }

    public CustomPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The overlay starts hidden; only setProgress makes it visible, once the preview limit is
        // passed.
        setVisibility(GONE);
        // With attachToRoot set to true, the layout's children are added to this FrameLayout, so
        // the view that comes back is this view itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.custom_video_player_preview, this, true);
        initFindViewById(inflate);
        initListener();
        // Being clickable makes the overlay consume touches, so taps do not pass through to the
        // player views underneath.
        setClickable(true);

    }

    private void initFindViewById(View inflate) {
        mIvStopFullscreen = inflate.findViewById(R.id.iv_stop_fullscreen);
        tvBuy = inflate.findViewById(R.id.tv_buy);
        tvVip = inflate.findViewById(R.id.tv_vip);
        tvReview = inflate.findViewById(R.id.tv_review);
    }

    private void initListener() {
        tvBuy.setOnClickListener(this);
        tvVip.setOnClickListener(this);
        tvReview.setOnClickListener(this);
        mIvStopFullscreen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvReview) {
            setVisibility(GONE);
            // Replays from the start; else PlayActivity would resume at the position it saved at the limit.
            for (CouseDetailsBean.VideoListBean video : courseClassBeans.getVideo_list()) {
                RxSPTool.putLong(getContext(), "positionV" + video.getV_id(), 0);
            }
            // The overlay is already hidden at this point, so the replayed video is not covered.
            mControlWrapper.replay(true);
        }else if (v==tvBuy){
            // Full screen is left, and the activity is forced to portrait, before the order screen
            // opens. Otherwise the new screen would open over a landscape player.
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(mContext);
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
            // Appending "" turns the numeric course id into the string that
            // CouseOrderActivity.start takes.
            CouseOrderActivity.start(getContext(),courseClassBeans.getC_id()+"");
        }else if (v==tvVip){
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(mContext);
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }

            VipOrderActivity.start(getContext());
        }else if (v == mIvStopFullscreen) {
            if (mControlWrapper.isFullScreen()) {
                Activity activity = PlayerUtils.scanForActivity(mContext);
                if (activity != null && !activity.isFinishing()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }


    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // playback completed
            case 5:
                // The exit-full-screen button is only useful in full screen, so it is hidden in
                // the inline player.
                mIvStopFullscreen.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
                bringToFront();
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        Log.e("duration", duration + "");
        Log.e("position", position + "");
        if (courseClassBeans != null) {
            if (!courseClassBeans.isVip_play()) {
                // The preview time is multiplied by 1000, so it is treated as seconds and compared
                // with a position in milliseconds. For example, preview_time 30 gives 30000, and a
                // position of 30001 crosses the limit.
                if (position > courseClassBeans.getPreview_time() * 1000) {
                    // Whenever the limit is crossed, a true flag is stored under the course id as
                    // a string.
                    RxSPTool.putBoolean(getContext(), courseClassBeans.getC_id() + "", true);
                    setVisibility(VISIBLE);
                    // togglePlay flips the play state. It runs on every progress update past the
                    // limit that arrives while the course is not VIP.
                    mControlWrapper.togglePlay();
                }
            }else {
                // VIP courses never pause, but they are still flagged under the same course-id key
                // on every progress update.
                RxSPTool.putBoolean(getContext(), courseClassBeans.getC_id() + "", true);

            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * 横竖屏切换的监听
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        // 切换横竖屏时需要调整的一些View。
        Activity activity = PlayerUtils.scanForActivity(mContext);
        // Without a display cutout there is nothing to offset, so the margins are left as they
        // are.
        if (activity == null || !mControlWrapper.hasCutout()) {
            return;
        }
        int requestedOrientation = activity.getRequestedOrientation();
        int cutoutHeight = mControlWrapper.getCutoutHeight();
        // The cast requires the button's parent in the inflated layout to be a RelativeLayout; any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mIvStopFullscreen.getLayoutParams();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            lp.setMargins(0, 0, 0, 0);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Only normal landscape gets a left margin equal to the cutout height. Portrait and
            // reverse landscape reset it to zero, and any other orientation leaves the margins
            // unchanged.
            lp.setMargins(cutoutHeight, 0, 0, 0);
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            lp.setMargins(0, 0, 0, 0);
        }
    }

    public void setCourseClassBeans(CouseDetailsBean beans) {
        this.courseClassBeans = beans;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPayBean bean) {
        // A payment for this player's course unlocks full playback: it marks the course as VIP,
        // hides the overlay, and toggles playback back on.
        if (!bean.getC_id().equals(courseClassBeans.getC_id() + "")) {
            // The course id is compared as a string, so an event for a different course leaves
            // this player untouched.
            return;
        }
        // Marking the course as VIP sends later setProgress calls down the VIP branch, so the
        // preview limit cannot pause playback again.
        courseClassBeans.setVip_play(true);
        setVisibility(GONE);
        mControlWrapper.togglePlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached so onEvent receives payment events, again after full screen
        // moves the player out and back. This is paired with the unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops a removed view from receiving events and keeps the bus
        // from holding a reference to it.
        EventBus.getDefault().unregister(this);

    }
}
