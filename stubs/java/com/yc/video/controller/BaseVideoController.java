// Stand-in for the YCVideoPlayer library (not served by any registry): the controller a VideoPlayer hosts.
package com.yc.video.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yc.video.bridge.ControlWrapper;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.List;

// It draws a cover (thumb), a title, a play/pause button and a mobile-network notice, hosts InterControlView components
// and passes them the player's states and progress.
public class BaseVideoController extends FrameLayout {
    protected ControlWrapper mControlWrapper;
    private final List<InterControlView> components = new ArrayList<>();
    private boolean enableOrientation;
    private ImageView thumb;
    private TextView title;
    private TextView netWarning;
    private ImageView playButton;

    public BaseVideoController(Context context) {
        super(context);
        init(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        netWarning = new TextView(context);
        netWarning.setText("当前为移动网络，播放将消耗流量");
        netWarning.setTextColor(Color.WHITE);
        netWarning.setVisibility(GONE);
        addView(netWarning, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        playButton = new ImageView(context);
        playButton.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showPlaying(false);
    }

    /** Called by VideoPlayer.setController: links this controller and its components to the player. */
    public void setControlWrapper(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
        for (InterControlView component : new ArrayList<>(components)) {
            component.attach(controlWrapper);
        }
    }

    /** Adds components above the controller's own views; each is attached to the player. */
    public void addControlComponent(InterControlView... views) {
        for (InterControlView component : views) {
            components.add(component);
            if (mControlWrapper != null) {
                component.attach(mControlWrapper);
            }
            View view = component.getView();
            if (view.getParent() == null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** When on, turning the device to landscape enters full screen and back to portrait leaves it. */
    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public ImageView getThumb() {
        return thumb;
    }

    /** Shows the mobile-network notice when the active network is cellular; it goes once playback starts. */
    public void showNetWarning() {
        netWarning.setVisibility(onMobileNetwork() ? VISIBLE : GONE);
    }

    /** Called by VideoPlayer on every play state change (VideoPlayer.STATE_*). */
    public void setPlayState(int playState) {
        thumb.setVisibility(playState == VideoPlayer.STATE_IDLE ? VISIBLE : GONE);
        showPlaying(playState == VideoPlayer.STATE_PLAYING);
        if (playState == VideoPlayer.STATE_PLAYING) {
            netWarning.setVisibility(GONE);
        }
        for (InterControlView component : new ArrayList<>(components)) {
            component.onPlayStateChanged(playState);
        }
    }

    /** Called by VideoPlayer when it enters or leaves full screen (VideoPlayer.PLAYER_*). */
    public void setPlayerState(int playerState) {
        for (InterControlView component : new ArrayList<>(components)) {
            component.onPlayerStateChanged(playerState);
        }
    }

    /** Called by VideoPlayer every second while playing; both values in ms. */
    public void setProgress(int duration, int position) {
        for (InterControlView component : new ArrayList<>(components)) {
            component.setProgress(duration, position);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (enableOrientation && mControlWrapper != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mControlWrapper.startFullScreen();
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mControlWrapper.stopFullScreen();
            }
        }
    }

    private void showPlaying(boolean playing) {
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playButton.setContentDescription(playing ? "暂停" : "播放");
    }

    private boolean onMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (SecurityException e) {
            return false;
        }
    }
}
