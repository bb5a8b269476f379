/*
 * A LinearLayout that carries a checked flag and shows it to drawables as state_checked, so a
 * state-list background can draw checked and unchecked looks. Every constructor installs the same
 * selector background; setChecked, toggle and isChecked all share the checked field, and
 * onCreateDrawableState adds the checked state whenever that field is true.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.evtetra.sportsbook.R;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * Single-entry state array that is merged into the drawable state while the view is checked.
     */
    private static final int[] checkedStateSet = new int[] {
            android.R.attr.state_checked
    };

    /**
     * The subclass writes this field directly from its own setChecked.
     */
    protected boolean checked;

    public CheckableLinearLayout(Context context) {
        super(context);
        init();
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setBackgroundResource(R.drawable.selector_checkable);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, so repeated calls with the same value
        // cause no redraw.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested because mergeDrawableStates writes into free space at the
        // end of the array; without the +1 there is no room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CheckableLinearLayout.checkedStateSet);
        }
        return drawableState;
    }

}
