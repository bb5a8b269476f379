/*
 * Connects the game row holder's four view fields to views found by id in the row, and clears them
 * again on unbind. The arrow is looked up as a plain View with findRequiredView, while the text
 * fields are checked as TextView. A missing view makes the constructor throw, and the message
 * names the field.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class PrematchEventHolder_ViewBinding implements Unbinder {
    private PrematchEventHolder target;

    public PrematchEventHolder_ViewBinding(PrematchEventHolder target, View source) {
        this.target = target;

        target.mEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'mEventName'", TextView.class);
        target.mEventDate = Utils.findRequiredViewAsType(source, R.id.tvEventDate, "field 'mEventDate'", TextView.class);
        target.mEventsCount = Utils.findRequiredViewAsType(source, R.id.tvSportsCount, "field 'mEventsCount'", TextView.class);
        target.mArrow = Utils.findRequiredView(source, R.id.imgArrow, "field 'mArrow'");
    }

    @Override
    public void unbind() {
        PrematchEventHolder target = this.target;
        // Target is set to null on the first call, so a second unbind throws. The holder's fields
        // are then cleared so that the holder no longer refers to the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventName = null;
        target.mEventDate = null;
        target.mEventsCount = null;
        target.mArrow = null;
    }
}
