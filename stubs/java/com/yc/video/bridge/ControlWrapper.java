// Stand-in for the YCVideoPlayer library (not served by any registry): the player as a controller's components see it.
package com.yc.video.bridge;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.yc.video.player.VideoPlayer;
import com.yc.video.tool.PlayerUtils;

public class ControlWrapper {
    private final VideoPlayer player;

    public ControlWrapper(VideoPlayer player) {
        this.player = player;
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    /** Plays again, from the start when resetPosition. */
    public void replay(boolean resetPosition) {
        player.replay(resetPosition);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void startFullScreen() {
        player.startFullScreen();
    }

    public void stopFullScreen() {
        player.stopFullScreen();
    }

    public boolean hasCutout() {
        return cutout() != null;
    }

    /** The cutout's depth in pixels (0 without one). */
    public int getCutoutHeight() {
        DisplayCutout cutout = cutout();
        if (cutout == null) {
            return 0;
        }
        return Math.max(cutout.getSafeInsetTop(), Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    private DisplayCutout cutout() {
        Activity activity = PlayerUtils.scanForActivity(player.getContext());
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
