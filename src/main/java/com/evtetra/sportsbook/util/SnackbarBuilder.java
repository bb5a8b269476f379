/*
 * Builds Snackbars with shared text styling and a background chosen by style. success() and
 * error() set the style, and the last call wins. A builder left at NEUTRAL keeps the default
 * background. The style is read in build, so it applies to every snackbar built afterwards.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evtetra.sportsbook.R;

public class SnackbarBuilder {

    private SnackbarStyle style;

    public SnackbarBuilder() {
        this.style = SnackbarStyle.NEUTRAL;
    }

    public SnackbarBuilder success() {
        this.style = SnackbarStyle.SUCCESS;
        return this;
    }

    public SnackbarBuilder error() {
        this.style = SnackbarStyle.ERROR;
        return this;
    }

    public Snackbar build(View view, CharSequence text, int duration) {
        return styleSnackbar(Snackbar.make(view, text, duration));
    }

    public Snackbar build(View view, int resId, int duration) {
        return styleSnackbar(Snackbar.make(view, resId, duration));
    }

    private Snackbar styleSnackbar(Snackbar snack) {
        Context context = snack.getContext();
        // This is the support library's own message view. It gets a 48dp minimum height, at most
        // two lines and centered text for every style.
        TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        textView.setMinHeight((int) AndroidUtils.convertDpToPixel(48, context));
        textView.setMaxLines(2);
        textView.setGravity(Gravity.CENTER);
        switch (style) {
            case SUCCESS:
                snack.getView().setBackgroundResource(R.drawable.bg_snackbar_green);
                break;
            case ERROR:
                snack.getView().setBackgroundResource(R.drawable.bg_snackbar_red);
                break;
            case NEUTRAL:
            default:
                break;
        }
        return snack;
    }

    enum SnackbarStyle {
        SUCCESS,
        ERROR,
        NEUTRAL
    }

}
