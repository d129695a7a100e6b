/*
 * Builds the two ShanYanUIConfig screens for one-tap phone-number sign-in. getBConfig is the login
 * screen and adds two inflated custom views; getCConfig is the binding screen and adds none. Both
 * load the same back arrow and button background. Both use the same navigation, number-field,
 * button and slogan offsets, and both size the main button from the screen width. They differ in
 * the title, the button text and the privacy text, colours and placement. Each call inflates new
 * views and builds a new config.
 */
package com.fendato.sanshiapp.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.application.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class ConfigUtils {

    /**
     * Returns the login layout. A WeChat view sends an authorization request when tapped, and a
     * second inflated view is added with an empty click handler. The privacy check box is hidden
     * and the privacy state is preset to true.
     */
    public static ShanYanUIConfig getBConfig(Context context) {
        Drawable ordinary_back_img = context.getResources().getDrawable(R.mipmap.arrow_back_black);
        Drawable login_btn_bg_drawable = context.getResources().getDrawable(R.drawable.bg_btn);

        RelativeLayout.LayoutParams layoutParams_weChat;
        RelativeLayout.LayoutParams layoutParams_other;
//        layout 1
        RelativeLayout otherLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_other_login, null);
        // The second view gets a 300dp top margin and is centred horizontally. WRAP_CONTENT keeps
        // it at the size of its own layout.
        layoutParams_other = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_other.setMargins(0, AbScreenUtils.dp2px(context, 300), 0, 0);
        layoutParams_other.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLayout.setLayoutParams(layoutParams_other);

//        layout 2
        RelativeLayout wxLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_wechat_login, null);
        layoutParams_weChat = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The WeChat view gets 30dp side margins and a 250dp top margin, which puts it 50dp higher
        // than the other view. It is centred the same way.
        layoutParams_weChat.setMargins(AbScreenUtils.dp2px(context, 30), AbScreenUtils.dp2px(context, 250), AbScreenUtils.dp2px(context, 30), 0);
        layoutParams_weChat.addRule(RelativeLayout.CENTER_HORIZONTAL);
        wxLayout.setLayoutParams(layoutParams_weChat);

        // The numbers below go to the SDK as plain values. The button width is the screen width
        // from AbScreenUtils less 60, so a width of 360 gives 300.
        return new ShanYanUIConfig.Builder()
                .setNavReturnImgPath(ordinary_back_img)//返回图标路径
                .setNavReturnBtnWidth(15)//"返回"图标的宽度
                .setNavReturnBtnHeight(15)//返回"图标的高度
                .setNavReturnBtnOffsetX(15)//"返回"图标的左边距
                .setNavText("登录")//导航栏标题
                .setLogoHidden(true)//隐藏logo
                .setNumFieldOffsetY(60)//"号码栏"相对导航栏下边缘Y偏移
                .setLogBtnOffsetY(190)//登录按钮
                .setLogBtnText("一键登录")//登录按钮文字
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context, true) - 60)//登录按钮宽度
                .setLogBtnImgPath(login_btn_bg_drawable)//登录按钮背景
                .setSloganOffsetY(90)//"slogan"相对导航栏下边缘y偏移
                .setSloganTextSize(13)//slogan大小
                .addCustomView(wxLayout, true, false, new ShanYanCustomInterface() {
            // Builds a WeChat SendAuth request with the user-info scope and sends it through the
            // static MyApplication.api. That field must already be set when the view is tapped.
            @Override
            public void onClick(Context context, View view) {
                //1.创建微信登录请求对象
                SendAuth.Req req = new SendAuth.Req();
                //2.授权模式
                req.scope = "snsapi_userinfo";
                // OAuth echoes the state string back with the response, so the receiving side can
                // match the reply to this request.
                req.state = "wechat_sdk_demo_test";
                //3.通过api对象提交
                MyApplication.api.sendReq(req);
            }
        })
                .addCustomView(otherLayout, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .setCheckBoxHidden(true)
                .setPrivacyGravityHorizontalCenter(true)
                .setOperatorPrivacyAtLast(true)
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                .setPrivacyNameUnderline(false)
                .setAppPrivacyOne("用户协议", "https://mapi.company.example/appneed/useragreement")
                .setAppPrivacyTwo("隐私政策", "https://mapi.company.example/appneed/privacypolicy")
                .setPrivacyText("同意", "和", "以及同意", "", "")
                .setPrivacyState(true)
                .build();
    }

    /**
     * Returns the binding layout with no custom views. The privacy line uses a dark base colour
     * and a separate link colour, sits 30 in from the side, and does not put the operator's terms
     * last. No privacy state is preset here.
     */
    public static ShanYanUIConfig getCConfig(Context context) {
        Drawable ordinary_back_img = context.getResources().getDrawable(R.mipmap.arrow_back_black);
        Drawable login_btn_bg_drawable = context.getResources().getDrawable(R.drawable.bg_btn);


        // Every navigation, number-field, button and slogan setting here matches getBConfig, so a
        // change to the shared layout must be made in both builders.
        return new ShanYanUIConfig.Builder()
                .setNavReturnImgPath(ordinary_back_img)//返回图标路径
                .setNavReturnBtnWidth(15)//"返回"图标的宽度
                .setNavReturnBtnHeight(15)//返回"图标的高度
                .setNavReturnBtnOffsetX(15)//"返回"图标的左边距
                .setNavText("绑定")//导航栏标题
                .setLogoHidden(true)//隐藏logo
                .setNumFieldOffsetY(60)//"号码栏"相对导航栏下边缘Y偏移
                .setLogBtnOffsetY(190)//登录按钮
                .setLogBtnText("一键绑定")//登录按钮文字
                .setLogBtnWidth(AbScreenUtils.getScreenWidth(context, true) - 60)//登录按钮宽度
                .setLogBtnImgPath(login_btn_bg_drawable)//登录按钮背景
                .setSloganOffsetY(90)//"slogan"相对导航栏下边缘y偏移
                .setSloganTextSize(13)//slogan大小
                .setCheckBoxHidden(true)
                .setPrivacyGravityHorizontalCenter(true)
                .setOperatorPrivacyAtLast(false)
                .setPrivacyOffsetX(30)
                .setAppPrivacyColor(Color.parseColor("#292929"), Color.parseColor("#00C99D"))
                .setPrivacyNameUnderline(false)
                .setAppPrivacyOne("用户协议", "https://mapi.company.example/appneed/useragreement")
                .setAppPrivacyTwo("隐私政策", "https://mapi.company.example/appneed/privacypolicy")
                .setPrivacyText("登录即表明同意", "和", "以及同意", "", "")
                .build();
    }
}
