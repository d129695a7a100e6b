// Stand-in for the ShanYan one-key login SDK (not served by any registry): auth page look, kept as given (no page is drawn).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    Drawable navReturnImg;
    int navReturnBtnWidth;
    int navReturnBtnHeight;
    int navReturnBtnOffsetX;
    String navText;
    boolean logoHidden;
    int numFieldOffsetY;
    int logBtnOffsetY;
    String logBtnText;
    int logBtnWidth;
    Drawable logBtnImg;
    int sloganOffsetY;
    int sloganTextSize;
    final List<View> customViews = new ArrayList<>();
    final List<ShanYanCustomInterface> customListeners = new ArrayList<>();
    boolean checkBoxHidden;
    boolean privacyGravityHorizontalCenter;
    boolean operatorPrivacyAtLast;
    int privacyOffsetX;
    int privacyBaseColor;
    int privacyColor;
    boolean privacyNameUnderline;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;
    String[] privacyText;
    boolean privacyState;

    private ShanYanUIConfig() {
    }

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setNavReturnImgPath(Drawable drawable) {
            config.navReturnImg = drawable;
            return this;
        }

        public Builder setNavReturnBtnWidth(int width) {
            config.navReturnBtnWidth = width;
            return this;
        }

        public Builder setNavReturnBtnHeight(int height) {
            config.navReturnBtnHeight = height;
            return this;
        }

        public Builder setNavReturnBtnOffsetX(int offsetX) {
            config.navReturnBtnOffsetX = offsetX;
            return this;
        }

        public Builder setNavText(String text) {
            config.navText = text;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            config.logoHidden = hidden;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            config.numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            config.logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            config.logBtnWidth = width;
            return this;
        }

        public Builder setLogBtnImgPath(Drawable drawable) {
            config.logBtnImg = drawable;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            config.sloganOffsetY = offsetY;
            return this;
        }

        public Builder setSloganTextSize(int size) {
            config.sloganTextSize = size;
            return this;
        }

        /**
         * finishPage and landscape are dropped here, and the listener is only stored and never
         * called; in the ShanYan SDK the view is drawn on the auth page and the first flag makes a
         * click on it close that page.
         */
        public Builder addCustomView(View view, boolean finishPage, boolean landscape, ShanYanCustomInterface listener) {
            config.customViews.add(view);
            config.customListeners.add(listener);
            return this;
        }

        public Builder setCheckBoxHidden(boolean hidden) {
            config.checkBoxHidden = hidden;
            return this;
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            config.privacyGravityHorizontalCenter = center;
            return this;
        }

        public Builder setOperatorPrivacyAtLast(boolean atLast) {
            config.operatorPrivacyAtLast = atLast;
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            config.privacyOffsetX = offsetX;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            config.privacyBaseColor = baseColor;
            config.privacyColor = privacyColor;
            return this;
        }

        public Builder setPrivacyNameUnderline(boolean underline) {
            config.privacyNameUnderline = underline;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            config.privacyText = new String[]{text1, text2, text3, text4, text5};
            return this;
        }

        public Builder setPrivacyState(boolean state) {
            config.privacyState = state;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
