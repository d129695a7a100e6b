/*
 * Sets up the app process: MultiDex is installed as soon as the base context is attached, then
 * onCreate initialises the UI, utility, analytics pre-init, permission, audio, WeChat and
 * video-player libraries one after another. The WeChat API handle is kept in a static field so
 * other code can reach it, and a broadcast receiver registers the app with WeChat again whenever
 * the refresh action arrives.
 */
package com.fendato.sanshiapp.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.multidex.MultiDex;

import com.fendato.sanshiapp.utils.ApplicationHelper;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lzx.starrysky.StarrySky;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.vondear.rxtool.RxTool;
import com.xuexiang.xui.XUI;
import com.yc.kernel.impl.media.MediaPlayerFactory;
import com.yc.video.config.VideoPlayerConfig;
import com.yc.video.player.VideoViewManager;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.bean.EasyAppSettingDialogStyle;

public class MyApplication extends BaseApplication {

    /**
     * The same id is used to create the API handle, for the first registration, and for every
     * re-registration in the receiver.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Stays null until regToWx runs inside onCreate, so code that runs before the application is
     * created must not read it.
     */
    public static IWXAPI api;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Before any class of the secondary dex files is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The base class's own setup runs first, before any library here is initialised.
        super.onCreate();
        XUI.init(this);
        XUI.debug(true);
        RxTool.init(this);
        ApplicationHelper.getInstance().init(this);
        //UMCommonSdk 基础组件预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "debug");
        // The helper is initialised before its dialog style is set, so the style applies to an
        // already set-up instance.
        EasyPermissionHelper.getInstance().init(this);
        EasyPermissionHelper.getInstance().setDialogStyle(new EasyAppSettingDialogStyle(EasyAppSettingDialogStyle.DialogStyle.STYLE_DEFAULT));
        StarrySky.init(this)
                .setNotificationType(1)
                .setNotificationSwitch(true)
                .apply();
        // Registration happens during onCreate, so the static api handle is ready before any
        // activity starts.
        regToWx();
        // One global configuration for every video view: logging on and Android's MediaPlayer as
        // the decoder.
        VideoViewManager.setConfig(VideoPlayerConfig.newBuilder()
                //开启log打印
                .setLogEnabled(true)
                .setPlayerFactory(MediaPlayerFactory.create()) //使用MediaPlayer解码
                .build());
    }

    /**
     * Creates the handle, registers once now, then again each time the refresh broadcast arrives.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        //微信刷新时重新注册app
        this.registerReceiver(new BroadcastReceiver() {
            // Reuses the static api handle created above instead of creating a new one.
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp(APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }
}
