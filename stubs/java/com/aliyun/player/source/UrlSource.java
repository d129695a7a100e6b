// Stand-in for the Aliyun player SDK (not served by any registry): a play source that keeps what it is given.
package com.aliyun.player.source;

public class UrlSource {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
