// Stand-in for the EasyPermission library (not served by any registry): the title and text shown before a permission request.
package com.zyq.easypermission.bean;

public class PermissionAlertInfo {
    private final String title;
    private final String content;

    public PermissionAlertInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
