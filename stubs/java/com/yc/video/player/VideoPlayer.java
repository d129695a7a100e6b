// Stand-in for the YCVideoPlayer library (not served by any registry): a clock-driven player view, no renderer.
package com.yc.video.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yc.video.bridge.ControlWrapper;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.tool.PlayerUtils;

// It keeps the play state and a position that advances with SystemClock.uptimeMillis() while playing, up to the
// duration, reports progress to the controller every second on the main Looper and completes at the end.
public class VideoPlayer extends FrameLayout {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** No media is read, so every video lasts this long (ms). */
    public static final long DEFAULT_DURATION = 10 * 60 * 1000L;
    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private String url;
    private BaseVideoController controller;
    private OnVideoStateListener stateListener;
    private int playState = STATE_IDLE;
    private boolean fullScreen;
    private long duration = DEFAULT_DURATION;
    private long basePosition;
    private long baseTime;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setController(BaseVideoController videoController) {
        if (controller != null && controller.getParent() != null) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        controller = videoController;
        if (controller != null) {
            (fullScreen ? decorView() : this).addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setControlWrapper(new ControlWrapper(this));
            controller.setPlayState(playState);
        }
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        stateListener = listener;
    }

    /** Resumes when paused; otherwise opens the url and plays it from the start. */
    public void start() {
        if (playState == STATE_PLAYING) {
            return;
        }
        if (playState == STATE_PAUSED) {
            play();
            return;
        }
        basePosition = 0;
        open();
    }

    public void replay(boolean resetPosition) {
        handler.removeCallbacks(tick);
        if (resetPosition || playState == STATE_COMPLETED) {
            basePosition = 0;
        }
        open();
    }

    public void pause() {
        if (playState != STATE_PLAYING) {
            return;
        }
        basePosition = getCurrentPosition();
        handler.removeCallbacks(tick);
        setPlayState(STATE_PAUSED);
    }

    public void release() {
        handler.removeCallbacks(tick);
        basePosition = 0;
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    /** Moves to pos (ms), kept within the video. */
    public void seekTo(long pos) {
        basePosition = Math.max(0, Math.min(pos, duration));
        baseTime = SystemClock.uptimeMillis();
        scheduleTick();
    }

    /** Position in ms. */
    public long getCurrentPosition() {
        if (playState != STATE_PLAYING) {
            return basePosition;
        }
        return Math.min(duration, basePosition + SystemClock.uptimeMillis() - baseTime);
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void startFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            moveController(decorView());
            setPlayerState(PLAYER_FULL_SCREEN);
        }
    }

    public void stopFullScreen() {
        if (fullScreen) {
            fullScreen = false;
            moveController(this);
            setPlayerState(PLAYER_NORMAL);
        }
    }

    /** As the library moves its content: into the activity's decor view in full screen, back here after. */
    private void moveController(ViewGroup to) {
        if (controller != null && controller.getParent() != to) {
            ((ViewGroup) controller.getParent()).removeView(controller);
            to.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private ViewGroup decorView() {
        return (ViewGroup) PlayerUtils.scanForActivity(getContext()).getWindow().getDecorView();
    }

    private void open() {
        if (TextUtils.isEmpty(url)) {
            setPlayState(STATE_ERROR);
            return;
        }
        duration = DEFAULT_DURATION;
        // Preparing and prepared are reported back to back within this call, unlike a real
        // MediaPlayer kernel, where preparation is asynchronous and the prepared state arrives
        // later or an error does.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        play();
    }

    private void play() {
        baseTime = SystemClock.uptimeMillis();
        setPlayState(STATE_PLAYING);
        scheduleTick();
    }

    /** Next tick in a second, or when the video ends if that is sooner. */
    private void scheduleTick() {
        handler.removeCallbacks(tick);
        if (playState == STATE_PLAYING) {
            handler.postDelayed(tick, Math.max(0, Math.min(TICK, duration - getCurrentPosition())));
        }
    }

    private void onTick() {
        if (playState != STATE_PLAYING) {
            return;
        }
        long pos = getCurrentPosition();
        if (controller != null) {
            controller.setProgress((int) duration, (int) pos);
        }
        if (playState != STATE_PLAYING) {
            return;
        }
        if (pos >= duration) {
            basePosition = duration;
            setPlayState(STATE_COMPLETED);
            return;
        }
        scheduleTick();
    }

    private void setPlayState(int state) {
        playState = state;
        if (VideoViewManager.logEnabled()) {
            Log.d("VideoPlayer", "play state " + state + " at " + basePosition + " of " + url);
        }
        if (controller != null) {
            controller.setPlayState(state);
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }

    private void setPlayerState(int state) {
        if (controller != null) {
            controller.setPlayerState(state);
        }
        if (stateListener != null) {
            stateListener.onPlayerStateChanged(state);
        }
    }
}
