/*
 * Bet list row layout: a checkable linear layout with a checkbox. Its constructors pass straight
 * to the parent, and its init hook sets the bets selector background.
 */
package com.evtetra.sportsbook.ui.main.bets.list;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.CheckableLinearLayoutWithCheckbox;

public class BetCheckableLayout extends CheckableLinearLayoutWithCheckbox {
    public BetCheckableLayout(Context context) {
        super(context);
    }

    public BetCheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BetCheckableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // BetsHolder.bindView sets this layout's checked state through setChecked.
        setBackgroundResource(R.drawable.selector_bets);
    }
}
