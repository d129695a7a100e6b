// Stand-in for the StarrySky audio player (not served by any registry): a clock-driven player.
package com.lzx.starrysky.control;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzx.starrysky.OnPlayProgressListener;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// The position advances with SystemClock.uptimeMillis() (times the speed) while playing, up to the track's duration;
// progress is reported every second on the main Looper, and the end of the track gives the IDEA stage (not a stop).
public class PlayerControl {
    /** SongInfo carries no duration here, so every track lasts this long (ms). */
    public static final long DEFAULT_DURATION = 10 * 60 * 1000L;
    private static final long TICK = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final Map<String, OnPlayerEventListener> eventListeners = new LinkedHashMap<>();
    private OnPlayProgressListener progressListener;

    private SongInfo song;
    private long duration;
    private boolean playing;
    private float speed = 1f;
    private long basePosition;
    private long baseTime;

    public void prepare() {
        // Nothing to buffer: a track is ready as soon as playMusicByInfo is given it.
    }

    public void playMusicByInfo(SongInfo info) {
        if (song != null && song.getSongId().equals(info.getSongId())) {
            if (!playing) {
                if (basePosition >= duration) {
                    basePosition = 0;
                }
                play();
            }
            return;
        }
        if (song != null) {
            SongInfo old = song;
            stopTicking();
            dispatch(new PlaybackStage(PlaybackStage.IDEA, old, true));
        }
        song = info;
        duration = DEFAULT_DURATION;
        basePosition = 0;
        play();
    }

    public void pauseMusic() {
        if (!playing) {
            return;
        }
        basePosition = position();
        stopTicking();
        dispatch(new PlaybackStage(PlaybackStage.PAUSE, song, false));
    }

    /** Moves to pos (ms); a paused track starts playing when isPlayWhenPaused. */
    public void seekTo(long pos, boolean isPlayWhenPaused) {
        if (song == null) {
            return;
        }
        basePosition = Math.max(0, Math.min(pos, duration));
        baseTime = SystemClock.uptimeMillis();
        if (playing) {
            scheduleTick();
        } else if (isPlayWhenPaused) {
            play();
        }
    }

    /** Playback speed: multiple itself, or (refer) the current speed times multiple. */
    public void onDerailleur(boolean refer, float multiple) {
        basePosition = position();
        baseTime = SystemClock.uptimeMillis();
        speed = refer ? speed * multiple : multiple;
        if (playing) {
            scheduleTick();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getNowPlayingSongId() {
        return song == null ? "" : song.getSongId();
    }

    public long getPlayingPosition() {
        return position();
    }

    public long getDuration() {
        return song == null ? 0 : duration;
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        progressListener = listener;
    }

    /** One listener a tag: a later one with the same tag takes the place of the earlier. */
    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        eventListeners.put(tag, listener);
    }

    public void removePlayerEventListener(String tag) {
        eventListeners.remove(tag);
    }

    /** Stops ticking; used when StarrySky starts a new player. */
    public void release() {
        stopTicking();
    }

    private void play() {
        baseTime = SystemClock.uptimeMillis();
        playing = true;
        dispatch(new PlaybackStage(PlaybackStage.PLAYING, song, false));
        scheduleTick();
    }

    private long position() {
        if (!playing) {
            return basePosition;
        }
        long elapsed = (long) ((SystemClock.uptimeMillis() - baseTime) * speed);
        return Math.min(duration, basePosition + elapsed);
    }

    private void stopTicking() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    /** Next tick in a second, or when the track ends if that is sooner. */
    private void scheduleTick() {
        handler.removeCallbacks(tick);
        long toEnd = (long) Math.ceil((duration - position()) / speed);
        handler.postDelayed(tick, Math.max(0, Math.min(TICK, toEnd)));
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        long pos = position();
        if (pos >= duration) {
            basePosition = duration;
            stopTicking();
            if (progressListener != null) {
                progressListener.onPlayProgress(duration, duration);
            }
            dispatch(new PlaybackStage(PlaybackStage.IDEA, song, false));
            return;
        }
        if (progressListener != null) {
            progressListener.onPlayProgress(pos, duration);
        }
        if (playing) {
            scheduleTick();
        }
    }

    private void dispatch(PlaybackStage stage) {
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners.values())) {
            listener.onPlaybackStageChange(stage);
        }
    }
}
