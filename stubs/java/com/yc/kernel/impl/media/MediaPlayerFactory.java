// Stand-in for the YCVideoPlayer kernel (not served by any registry): names the MediaPlayer kernel.
package com.yc.kernel.impl.media;

// The stand-in VideoPlayer decodes nothing, so this only records the choice in VideoPlayerConfig.
public class MediaPlayerFactory {

    public static MediaPlayerFactory create() {
        return new MediaPlayerFactory();
    }
}
