/*
 * Connects LiveController's @BindView fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source and assigns the view with its expected type.
 * unbind nulls the same six fields so the controller stops holding views that have been destroyed.
 */
package com.evtetra.sportsbook.ui.main.events.live;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;

public final class LiveController_ViewBinding implements Unbinder {
    private LiveController target;

    public LiveController_ViewBinding(LiveController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
        // message names the field.
        target.mEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'mEvents'", RecyclerView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsvParent, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.tlFilter, "field 'mFilter'", TabLayout.class);
        target.mNoEventsView = Utils.findRequiredViewAsType(source, R.id.flNoEventsContainer, "field 'mNoEventsView'", FrameLayout.class);
        target.mNoEventsText = Utils.findRequiredViewAsType(source, R.id.tvNoEvents, "field 'mNoEventsText'", TextView.class);
        target.mAnnounceLayout = Utils.findRequiredViewAsType(source, R.id.announceView, "field 'mAnnounceLayout'", AnnounceLayout.class);
    }

    @Override
    public void unbind() {
        LiveController target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEvents = null;
        target.mNestedScrollView = null;
        target.mFilter = null;
        target.mNoEventsView = null;
        target.mNoEventsText = null;
        target.mAnnounceLayout = null;
    }
}
