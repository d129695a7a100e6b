// Stand-in for the XUI library (not served by any registry): MaterialDialog as an AlertDialog with a progress spinner and content text.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private boolean progress;
        private boolean indeterminate;
        private int max;
        private boolean horizontal;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /** Shows a progress bar: indeterminate, or out of max. */
        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        /** true: a horizontal bar; false: a spinning circle. */
        public Builder progressIndeterminateStyle(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(context);
            int pad = Math.round(24 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(pad, pad, pad, pad);
            if (progress) {
                ProgressBar bar = horizontal
                        ? new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
                        : new ProgressBar(context);
                bar.setIndeterminate(indeterminate);
                if (!indeterminate) {
                    bar.setMax(max);
                }
                layout.addView(bar);
            }
            TextView text = new TextView(context);
            text.setText(content);
            text.setPadding(pad / 2, 0, 0, 0);
            layout.addView(text);
            dialog.setView(layout);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
