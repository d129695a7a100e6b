/*
 * A text view with one helper that colours every match of a key inside the text it shows.
 */
package com.fendato.sanshiapp.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can colour every occurrence of a search key inside its text.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with each occurrence of specified drawn in color; plain text when the key is
     * empty.
     */
    public void setSpecifiedTextsColor(String text, String specified, int color) {
        // Null text is shown as empty instead of failing.
        if (text == null) {
            text = "";
        }
        if (TextUtils.isEmpty(specified)) {
            setText(text);
            return;
        }
        SpannableString span = new SpannableString(text);
        // Matching is case-sensitive and matches never overlap, because each search restarts at
        // the end of the last match. Example: with text "aaa" and key "aa", only characters 0 to 2
        // are coloured.
        int from = text.indexOf(specified);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + specified.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(specified, from + specified.length());
        }
        setText(span);
    }
}
