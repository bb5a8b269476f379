/*
 * Fills a MarketsEventView's name and price fields by id from a source view, requiring each id to
 * be present and to be a TextView. unbind clears them again, and a second call throws.
 */
package com.evtetra.sportsbook.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class MarketsEventView_ViewBinding implements Unbinder {
    private MarketsEventView target;

    public MarketsEventView_ViewBinding(MarketsEventView target) {
        // The view searches its own children.
        this(target, target);
    }

    public MarketsEventView_ViewBinding(MarketsEventView target, View source) {
        this.target = target;

        target.mEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'mEventName'", TextView.class);
        target.mEventPrice = Utils.findRequiredViewAsType(source, R.id.tvEventPrice, "field 'mEventPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketsEventView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check.
        this.target = null;

        target.mEventName = null;
        target.mEventPrice = null;
    }
}
