/*
 * ButterKnife binding for EventItemHolder: the constructor finds the price and name TextViews in
 * the row and assigns them to the holder, and unbind clears both.
 */
package com.evtetra.sportsbook.ui.main.events.event.market;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class EventItemHolder_ViewBinding implements Unbinder {
    private EventItemHolder target;

    public EventItemHolder_ViewBinding(EventItemHolder target, View source) {
        this.target = target;

        // Fails if the view id is missing or the view is not a TextView.
        target.mEventPrice = Utils.findRequiredViewAsType(source, R.id.tvEventPrice, "field 'mEventPrice'", TextView.class);
        target.mEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'mEventName'", TextView.class);
    }

    @Override
    public void unbind() {
        EventItemHolder target = this.target;
        // Target is nulled after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEventPrice = null;
        target.mEventName = null;
    }
}
