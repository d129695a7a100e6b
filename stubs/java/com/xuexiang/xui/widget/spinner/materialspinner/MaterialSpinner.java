// Stand-in for the XUI library (not served by any registry): MaterialSpinner as a Spinner; items come from android:entries in the layout.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called when the user picks another item (not for the item shown at start). */
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        final int[] last = {getSelectedItemPosition()};
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != last[0]) {
                    last[0] = position;
                    listener.onItemSelected(MaterialSpinner.this, position, id, getItemAtPosition(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
