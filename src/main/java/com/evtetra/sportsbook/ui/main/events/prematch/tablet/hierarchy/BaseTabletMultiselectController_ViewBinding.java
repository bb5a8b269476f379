/*
 * Butter Knife binding for BaseTabletMultiselectController. The constructor looks up each bound
 * view in the source view, assigns it to the controller's fields and wires the back button click.
 * unbind clears those fields and the listener, and it may run only once per binding.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;

public class BaseTabletMultiselectController_ViewBinding implements Unbinder {
    private BaseTabletMultiselectController target;

    private View backBtnView;

    public BaseTabletMultiselectController_ViewBinding(final BaseTabletMultiselectController target,
                                                       View source) {
        this.target = target;

        View view;
        target.mEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'mEvents'", RecyclerView.class);
        // The back button is looked up once and used both for the field and for the click
        // listener. It is kept in backBtnView so that unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'mBackBtn' and method 'onBackBtnClick'");
        target.mBackBtn = Utils.castView(view, R.id.ivBack, "field 'mBackBtn'", TextView.class);
        backBtnView = view;
        // DebouncingOnClickListener suppresses repeat clicks until it re-enables itself on a later
        // main-thread message, so rapid taps call onBackBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackBtnClick();
            }
        });
        target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'mNextBtn'", TextView.class);
        target.mBtnContainer = Utils.findRequiredViewAsType(source, R.id.flBtnContainer, "field 'mBtnContainer'", FrameLayout.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.tlFilter, "field 'mFilter'", TabLayout.class);
        target.mNoEventsView = Utils.findRequiredViewAsType(source, R.id.flNoEventsContainer, "field 'mNoEventsView'", FrameLayout.class);
        target.mAnnounceLayout = Utils.findRequiredViewAsType(source, R.id.announceView, "field 'mAnnounceLayout'", AnnounceLayout.class);
    }

    @Override
    public void unbind() {
        BaseTabletMultiselectController target = this.target;
        // target is set to null on the first call, so a second unbind throws IllegalStateException
        // instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEvents = null;
        target.mBackBtn = null;
        target.mNextBtn = null;
        target.mBtnContainer = null;
        target.mFilter = null;
        target.mNoEventsView = null;
        target.mAnnounceLayout = null;

        // Removing the listener drops the anonymous class's reference to the controller.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
