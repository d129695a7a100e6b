// Stand-in for the YCVideoPlayer library (not served by any registry): holds the global player settings.
package com.yc.video.player;

import com.yc.video.config.VideoPlayerConfig;

public class VideoViewManager {
    private static VideoPlayerConfig config;

    public static void setConfig(VideoPlayerConfig playerConfig) {
        config = playerConfig;
    }

    static boolean logEnabled() {
        return config != null && config.logEnabled;
    }
}
