// Stand-in for the YCVideoPlayer library (not served by any registry): player state callbacks.
package com.yc.video.player;

// Play states: VideoPlayer.STATE_*; player (screen) states: VideoPlayer.PLAYER_*.
public interface OnVideoStateListener {
    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
