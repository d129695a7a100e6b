// Stand-in for the Android-PickerView library (not served by any registry): an option picker of one to three linked NumberPicker columns in a dialog.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<? extends List<T>> options2Items;
    private List<? extends List<? extends List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
    }

    /** One column. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Three linked columns: the second and third follow what is chosen before them. */
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = addWheel(row);
        wheel2 = options2Items != null ? addWheel(row) : null;
        wheel3 = options3Items != null ? addWheel(row) : null;
        fill(wheel1, options1Items);
        refreshSecond();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> refreshSecond());
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> refreshThird());
        }
        showDialog(row, () -> mPickerOptions.optionsSelectListener.onOptionsSelect(
                wheel1.getValue(),
                wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(),
                row));
    }

    private void refreshSecond() {
        if (wheel2 != null) {
            fill(wheel2, at(options2Items, wheel1.getValue()));
        }
        refreshThird();
    }

    private void refreshThird() {
        if (wheel3 != null) {
            List<? extends List<T>> forFirst = at(options3Items, wheel1.getValue());
            fill(wheel3, at(forFirst, wheel2 == null ? 0 : wheel2.getValue()));
        }
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Puts the items' texts on the wheel, first item selected; an empty list shows one blank row. */
    private void fill(NumberPicker wheel, List<?> items) {
        if (items == null) {
            items = Collections.emptyList();
        }
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
