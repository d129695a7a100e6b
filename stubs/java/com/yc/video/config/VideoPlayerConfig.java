// Stand-in for the YCVideoPlayer library (not served by any registry): global player settings, kept as given.
package com.yc.video.config;

import com.yc.kernel.impl.media.MediaPlayerFactory;

public class VideoPlayerConfig {
    public final boolean logEnabled;
    public final MediaPlayerFactory playerFactory;

    private VideoPlayerConfig(Builder builder) {
        logEnabled = builder.logEnabled;
        playerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean logEnabled;
        private MediaPlayerFactory playerFactory;

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setPlayerFactory(MediaPlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoPlayerConfig build() {
            return new VideoPlayerConfig(this);
        }
    }
}
