// Stand-in for the StarrySky audio player (not served by any registry): one track, as the app describes it.
package com.lzx.starrysky;

public class SongInfo {
    private String songId = "";
    private String songUrl;
    private String songName;
    private String songCover;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }
}
