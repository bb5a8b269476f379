/*
 * Looks up the holder's radio button and description views by id when constructed, and fails if
 * either is missing or of the wrong type. unbind clears them again.
 */
package com.evtetra.sportsbook.ui.main.coupon.bettype;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetTypeHolder_ViewBinding implements Unbinder {
    private BetTypeHolder target;

    public BetTypeHolder_ViewBinding(BetTypeHolder target, View source) {
        this.target = target;

        target.mChoice = Utils.findRequiredViewAsType(source, R.id.rbChoice, "field 'mChoice'", RadioButton.class);
        target.mTypeDesc = Utils.findRequiredViewAsType(source, R.id.tvTypeDesc, "field 'mTypeDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        BetTypeHolder target = this.target;
        // unbind works once; a second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChoice = null;
        target.mTypeDesc = null;
    }
}
