/*
 * A TabLayout whose measured height is taken directly from the size in the parent's height spec,
 * replacing the height it measured for itself, while its measured width is kept.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;

public class CustomHeightTabLayout extends TabLayout {

    public CustomHeightTabLayout(Context context) {
        super(context);
    }

    public CustomHeightTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec mode is ignored, so this size is used even when the parent passed it only as an
        // upper bound.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        super.setMeasuredDimension(getMeasuredWidth(), height);
    }

}
