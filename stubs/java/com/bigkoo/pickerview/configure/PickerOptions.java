// Stand-in for the Android-PickerView library (not served by any registry): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textTitle = "";
    public String textSubmit = "确定";
    public String textCancel = "取消";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = 0xFF000000;
    public int textColorSubmit = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int bgColorTitle = 0xFFF5F5F5;
    public int dividerColor = 0xFFD5D5D5;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean cyclic;
    public boolean isCenterLabel = true;

    /** Shown fields of the time picker: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
}
