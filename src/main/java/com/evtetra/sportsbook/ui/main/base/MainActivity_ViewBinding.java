/*
 * Fills MainActivity's view fields from its layout and wires the guest button's click to
 * onGuestClick. Each lookup uses Butter Knife's required-view helpers, which fail when an id is
 * missing or has the wrong type. The one-argument constructor searches the window's decor view.
 * unbind clears every view field and removes the guest button listener, so it may run only once.
 */
package com.evtetra.sportsbook.ui.main.base;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.roughike.bottombar.BottomBar;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.AnnounceLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    /**
     * Kept so unbind can detach the click listener after the activity's own field has been
     * cleared.
     */
    private View guestButtonView;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'mRootView'", CoordinatorLayout.class);
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'mBottomNavigationView'", BottomBar.class);
        target.mNavigationViewContainer = Utils.findRequiredViewAsType(source, R.id.flNavigationContainer, "field 'mNavigationViewContainer'", FrameLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btnGuest, "field 'mGuestButton' and method 'onGuestClick'");
        target.mGuestButton = view;
        guestButtonView = view;
        // The debouncing listener drops rapid repeat taps, so finish is not triggered several
        // times by one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGuestClick();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSnackBarContainer = Utils.findRequiredView(source, R.id.clSnackBarContainer, "field 'mSnackBarContainer'");
        target.mAnnounceLayout = Utils.findRequiredViewAsType(source, R.id.announceView, "field 'mAnnounceLayout'", AnnounceLayout.class);
        // Resolved from framework resources, not from a view, and left in place by unbind because
        // it is a primitive.
        target.mShortAnimTime = source.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second unbind fail immediately rather than act on null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mBottomNavigationView = null;
        target.mNavigationViewContainer = null;
        target.mContainer = null;
        target.mGuestButton = null;
        target.mToolbar = null;
        target.mSnackBarContainer = null;
        target.mAnnounceLayout = null;

        guestButtonView.setOnClickListener(null);
        guestButtonView = null;
    }
}
