/*
 * Binds learning-history rows with an optional time label, the course title, the total duration,
 * the remaining time and a rounded cover. Durations arrive as text holding seconds and are
 * formatted by calculateTime as minutes and seconds.
 */
package com.fendato.sanshiapp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fendato.sanshiapp.R;
import com.fendato.sanshiapp.bean.LearnHistroyListBean;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

import java.util.List;

public class LearnHistoryAdapter extends BaseQuickAdapter<LearnHistroyListBean.LearnList, BaseViewHolder> implements LoadMoreModule {
    public LearnHistoryAdapter(int layoutResId, @Nullable List<LearnHistroyListBean.LearnList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LearnHistroyListBean.LearnList item) {

        helper.setText(R.id.tv_time, item.getTime_sign_cn());
        // The time label is hidden when time_sign_cn is null or empty.
        helper.setVisible(R.id.tv_time,!TextUtils.isEmpty(item.getTime_sign_cn()));
        helper.setText(R.id.tv_title, item.getC_title());
        // v_duration may hold a fraction, e.g. "125.7"; the cast cuts it to 125 seconds, shown as
        // "02:05".
        helper.setText(R.id.tv_length, "总时长：" + calculateTime((int) Double.parseDouble(item.getV_duration())));
        // Remaining time is duration minus the played seconds in pl_lengthtime, e.g. 125 − 30 = 95
        // → "01:35", and no less than zero when more was played than the duration.
        helper.setText(R.id.tv_left, "剩余：" + calculateTime(Math.max(0, (int) Double.parseDouble(item.getV_duration()) - Integer.parseInt(item.getPl_lengthtime()))));

        ImageView iv_img = helper.getView(R.id.iv_couse);
        ImageLoaderUtils.displaycorner(getContext(), iv_img, item.getC_cover_pic());
    }

    /**
     * Formats seconds as minutes:seconds, with each part padded to two digits and no cap on
     * minutes, e.g. 59 gives "00:59", 605 gives "10:05" and 6000 gives "100:00".
     */
    public String calculateTime(int selectTime) {
        if (selectTime >= 60) {//大于等于60转换为分钟
            int minutes = (selectTime / 60);
            int second = selectTime % 60;
            //分钟小等于9则加0
            if (minutes >= 0 && minutes < 10) {
                //秒小等于9则加0
                String time;
                // Under ten minutes both parts are padded, e.g. 65 seconds is 1 minute 5 seconds,
                // giving "01:05".
                if (second >= 0 && second < 10) {
                    time = "0" + minutes + ":0" + second;
                } else {
                    time = "0" + minutes + ":" + second;
                }
                return time;
            } else {//分钟大于9则不加0
                String time;
                // From ten minutes up the minutes are not padded, e.g. 754 gives "12:34".
                if (second >= 0 && second < 10) {
                    time = minutes + ":0" + second;
                } else {
                    time = minutes + ":" + second;
                }
                return time;

            }
        } else if (selectTime < 60) {//转换为秒时间
            String time;
            // Under a minute the minutes show as "00", e.g. 7 gives "00:07" and 42 gives "00:42".
            if (selectTime >= 0 && selectTime < 10) {//秒小等于9则加0
                time = "00:0" + selectTime;
            } else {
                time = "00:" + selectTime;
            }
            return time;
        }
        return "00:00";
    }
}
