// Stand-in for the Android-PickerView library (not served by any registry): a date picker (DatePicker) in a dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Year, month and day, the fields the code asks for; confirm gives that day at 00:00. */
public class TimePickerView extends BasePickerView {

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        Calendar start = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        picker.init(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), null);
        showDialog(picker, () -> {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), picker);
        });
    }
}
