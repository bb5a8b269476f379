/*
 * Text view that switches among three Roboto typefaces, chosen either by an integer XML attribute
 * at construction or later through setStyleText, with the typeface change itself done by
 * TypeFaceUtil. Each constructor calls applyAttributes after super, so the style is already set
 * when the constructor returns.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.TypeFaceUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RobotoTextView extends AppCompatTextView {

    /**
     * Values accepted by setStyleText and expected in the integer attribute that applyAttributes
     * reads.
     */
    public static final int STYLE_TEXT_REGULAR = 0;
    public static final int STYLE_TEXT_MEDIUM = 1;
    public static final int STYLE_TEXT_BOLD = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TextStyle {
    }

    public RobotoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public RobotoTextView(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    /**
     * With null attrs, as passed by the one-argument constructor, no value is found and getInt
     * falls back to STYLE_TEXT_REGULAR. The array is recycled in finally before the typeface is
     * applied.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RobotoTextView);

        @TextStyle
        int style;
        try {
            style = ta.getInt(0, STYLE_TEXT_REGULAR);
        } finally {
            ta.recycle();
        }
        setByStyle(style);
    }

    private void setByStyle(int style) {
        setStyleText(style);
    }

    /**
     * Any value other than 0, 1 or 2 matches no branch and leaves the current typeface as it is.
     */
    public void setStyleText(int style) {
        if (style == STYLE_TEXT_REGULAR) {
            TypeFaceUtil.setRobotoRegularTypeface(this);
        } else if (style == STYLE_TEXT_MEDIUM) {
            TypeFaceUtil.setRobotoMediumTypeface(this);
        } else if (style == STYLE_TEXT_BOLD) {
            TypeFaceUtil.setRobotoBoldTypeface(this);
        }
    }
}
