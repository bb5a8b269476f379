/*
 * ButterKnife binding for a free bet row. The constructor finds the radio button and the amount
 * text view in the given view and assigns them to the holder, and unbind clears them again.
 */
package com.evtetra.sportsbook.ui.main.coupon;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FreeBetHolder_ViewBinding implements Unbinder {
    private FreeBetHolder target;

    public FreeBetHolder_ViewBinding(FreeBetHolder target, View source) {
        this.target = target;

        target.mChoice = Utils.findRequiredViewAsType(source, R.id.rbChoice, "field 'mChoice'", RadioButton.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'mAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        FreeBetHolder target = this.target;
        // A second unbind fails fast, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChoice = null;
        target.mAmount = null;
    }
}
