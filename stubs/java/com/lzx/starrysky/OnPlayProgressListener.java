// Stand-in for the StarrySky audio player (not served by any registry): progress callback, called every second while playing.
package com.lzx.starrysky;

public interface OnPlayProgressListener {
    /** Both values in milliseconds. */
    void onPlayProgress(long currPos, long duration);
}
