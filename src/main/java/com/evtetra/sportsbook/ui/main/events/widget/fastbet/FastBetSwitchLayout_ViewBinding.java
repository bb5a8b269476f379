/*
 * Binds the two views of FastBetSwitchLayout by id and clears them again. The constructor looks up
 * the sum label and the switch in the source view and assigns them to the layout's fields. unbind
 * sets both fields back to null.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class FastBetSwitchLayout_ViewBinding implements Unbinder {
    private FastBetSwitchLayout target;

    @UiThread
    public FastBetSwitchLayout_ViewBinding(FastBetSwitchLayout target) {
        // The layout is its own source because its views are inflated into it.
        this(target, target);
    }

    @UiThread
    public FastBetSwitchLayout_ViewBinding(FastBetSwitchLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type,
        // naming the field in the message.
        target.mFastBetSum = Utils.findRequiredViewAsType(source, R.id.tvFastBetSum, "field 'mFastBetSum'", TextView.class);
        target.mFastBetSwitch = Utils.findRequiredViewAsType(source, R.id.scFastBet, "field 'mFastBetSwitch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FastBetSwitchLayout target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFastBetSum = null;
        target.mFastBetSwitch = null;
    }
}
