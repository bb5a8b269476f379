/*
 * Connects PrematchController's view fields and Next-button click to the inflated layout, and
 * undoes this in unbind. The constructor looks up each id in source, which throws if a view is
 * missing or has the wrong type. It keeps the Next view so unbind can remove its click listener.
 * unbind works once; a second call throws IllegalStateException because target is already null.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;

public final class PrematchController_ViewBinding implements Unbinder {
    private PrematchController target;

    private View nextBtnView;

    public PrematchController_ViewBinding(final PrematchController target, View source) {
        this.target = target;

        View view;
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.tlFilter, "field 'mFilter'", TabLayout.class);
        target.mFilterContainer = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'mFilterContainer'", LinearLayout.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsvParent, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mNoEventsView = Utils.findRequiredViewAsType(source, R.id.flNoEventsContainer, "field 'mNoEventsView'", FrameLayout.class);
        target.mEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'mEvents'", RecyclerView.class);
        target.mBtnContainer = Utils.findRequiredViewAsType(source, R.id.flBtnContainer, "field 'mBtnContainer'", FrameLayout.class);
        // Looked up as a plain View because it serves both as the mNextBtn field and as the
        // onNextBtnCLick click target. It is cast on the next line.
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'mNextBtn' and method 'onNextBtnCLick'");
        target.mNextBtn = Utils.castView(view, R.id.tvNext, "field 'mNextBtn'", TextView.class);
        nextBtnView = view;
        // The debouncing listener drops rapid repeated clicks, so one tap does not push the
        // leagues screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextBtnCLick();
            }
        });
        target.mAnnounceLayout = Utils.findRequiredViewAsType(source, R.id.announceView, "field 'mAnnounceLayout'", AnnounceLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first, marking these bindings as cleared.
        PrematchController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilter = null;
        target.mFilterContainer = null;
        target.mNestedScrollView = null;
        target.mNoEventsView = null;
        target.mEvents = null;
        target.mBtnContainer = null;
        target.mNextBtn = null;
        target.mAnnounceLayout = null;

        // Removing the listener stops clicks from reaching the controller after its fields are
        // cleared.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
