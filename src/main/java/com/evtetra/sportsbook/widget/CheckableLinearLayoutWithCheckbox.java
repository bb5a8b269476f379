/*
 * Extends the checkable layout with an inner CheckBox, looked up by the id checkbox once inflation
 * finishes, whose checked state follows the layout's flag and which can be shown or hidden. Before
 * onFinishInflate runs, setChecked only updates the flag and the background because the checkbox
 * reference is still null.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class CheckableLinearLayoutWithCheckbox extends CheckableLinearLayout {


    private CheckBox checkBox;

    public CheckableLinearLayoutWithCheckbox(Context context) {
        super(context);
    }

    public CheckableLinearLayoutWithCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableLinearLayoutWithCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null when no child has this id, and setChecked then skips the
        // checkbox.
        checkBox = (CheckBox) findViewById(R.id.checkbox);
    }

    @Override
    public void setChecked(boolean checked) {
        // Repeats the parent's change check rather than calling super, so the checkbox is updated
        // before the drawable state is refreshed.
        if (this.checked != checked) {
            this.checked = checked;
            if (checkBox != null) {
                checkBox.setChecked(checked);
            }
            refreshDrawableState();
        }
    }

    public void showCheckbox(boolean show) {
        ViewUtils.visibleIf(show, checkBox);
    }

}
