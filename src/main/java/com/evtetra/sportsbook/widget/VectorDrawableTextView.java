/*
 * TextView that, at construction, sets up to four compound drawables taken from the
 * VectorDrawableText styleable through ViewUtils.getDrawable, each at its intrinsic bounds.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class VectorDrawableTextView extends AppCompatTextView {

    /**
     * Without attributes nothing is read and the text has no compound drawables.
     */
    public VectorDrawableTextView(final Context context) {
        this(context, null);
    }

    public VectorDrawableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Indices map as 1 to start, 3 to top, 2 to end and 0 to bottom; the setter is
            // absolute, so start goes left and end goes right whatever the layout direction.
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VectorDrawableText, 0, 0);
            final Drawable startDrawable = ViewUtils.getDrawable(context, a, 1);
            final Drawable topDrawable = ViewUtils.getDrawable(context, a, 3);
            final Drawable endDrawable = ViewUtils.getDrawable(context, a, 2);
            final Drawable bottomDrawable = ViewUtils.getDrawable(context, a, 0);
            setCompoundDrawablesWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
            a.recycle();
        }
    }

    /**
     * The style attribute is dropped and the two-argument constructor does all the work.
     */
    public VectorDrawableTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs);
    }
}
