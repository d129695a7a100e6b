// Stand-in for the EasyPermission library (not served by any registry): the look of the "open app settings" dialog.
package com.zyq.easypermission.bean;

public class EasyAppSettingDialogStyle {
    public enum DialogStyle {
        STYLE_DEFAULT
    }

    private final DialogStyle style;

    public EasyAppSettingDialogStyle(DialogStyle style) {
        this.style = style;
    }
}
