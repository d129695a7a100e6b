// Stand-in for the YCVideoPlayer library (not served by any registry): a component view hosted by a controller.
package com.yc.video.ui.view;

import android.view.View;
import android.view.animation.Animation;

import com.yc.video.bridge.ControlWrapper;

// Added with BaseVideoController.addControlComponent, which keeps it informed of the player.
public interface InterControlView {
    void attach(ControlWrapper controlWrapper);

    View getView();

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);

    /** duration and position in milliseconds. */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
