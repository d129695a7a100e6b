// Stand-in for the StarrySky audio player (not served by any registry): a playback stage change.
package com.lzx.starrysky.manager;

import com.lzx.starrysky.SongInfo;

public class PlaybackStage {
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    /** Idle: the track completed (isStop() false) or was stopped (isStop() true). */
    public static final String IDEA = "IDEA";

    private final String stage;
    private final SongInfo songInfo;
    private final boolean stop;

    public PlaybackStage(String stage, SongInfo songInfo, boolean stop) {
        this.stage = stage;
        this.songInfo = songInfo;
        this.stop = stop;
    }

    public String getStage() {
        return stage;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }

    public boolean isStop() {
        return stop;
    }
}
