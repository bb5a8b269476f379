/*
 * Base controller for a page with a bottom "next" button that is shown or hidden through
 * onNextButtonVisibilityChanged and moves with the parent's app bar. While the page has focus, a
 * visible button raises the guest button by the container height and a hidden one lowers it;
 * losing focus or destroying the view lowers it. Once the view is bound, an offset listener is
 * registered on the parent controller, which must implement AppBarLayoutListener, so that the
 * button's bottom margin follows the app bar offset. The listener is removed again when the view
 * is destroyed.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.GuestButtonUtil;
import com.evtetra.sportsbook.util.ViewUtils;

public abstract class FocusableMultiselectController<T> extends BaseInternetController implements FlowableListData<T>,
        OnNextButtonVisibilityChangeListener {

    /**
     * Pixel height passed to GuestButtonUtil when the guest button is raised above the next-button
     * container.
     */
    @BindDimen(R.dimen.multiselect_button_container_height)
    int mNextContainerHeight;

    @BindView(R.id.llNext)
    protected View mNextButton;

    /**
     * Set by onFocus and cleared by onLostFocus; the guest button moves on visibility changes only
     * while this is true.
     */
    private boolean focused;
    private AppBarLayout.OnOffsetChangedListener bottomViewOffsetListener;

    public FocusableMultiselectController(Bundle args) {
        super(args);
    }

    @Override
    public void onNextButtonVisibilityChanged(boolean visible) {
        ViewUtils.visibleIf(visible, mNextButton);
        // The button's own visibility is always updated, but only a focused page may move the
        // shared guest button.
        if (focused) {
            if (visible) {
                GuestButtonUtil.onGuestButtonUp(getHost(), mNextContainerHeight);
            } else {
                GuestButtonUtil.onGuestButtonDown(getHost());
            }
        }
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // On reattach, a focused page with a visible button raises the guest button again.
        if (focused && mNextButton.getVisibility() == View.VISIBLE) {
            GuestButtonUtil.onGuestButtonUp(getHost(), mNextContainerHeight);
        }
    }

    @Override
    public void onFocus() {
        super.onFocus();
        focused = true;
        if (mNextButton.getVisibility() == View.VISIBLE) {
            GuestButtonUtil.onGuestButtonUp(getHost(), mNextContainerHeight);
        }
    }

    @Override
    public void onLostFocus() {
        super.onLostFocus();
        focused = false;
        GuestButtonUtil.onGuestButtonDown(getHost());
    }

    @Override
    protected void onViewBound(View view) {
        // The flag is cleared before super.onViewBound so the base binding already sees it
        // switched off.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);
        // mNextButton is the view whose bottom margin will follow the app bar offset.
        addBottomViewListener(mNextButton);
    }

    @Override
    protected void onDestroyView(View view) {
        // The offset listener is removed and the guest button lowered before the base teardown
        // runs.
        removeBottomViewListener();
        GuestButtonUtil.onGuestButtonDown(getHost());
        super.onDestroyView(view);
    }

    /**
     * A parent that does not implement AppBarLayoutListener becomes a RuntimeException; a null
     * parent casts to null and is returned as null, which both callers below check for.
     */
    public AppBarLayoutListener getAppBarLayoutListener() {
        try {
            return (AppBarLayoutListener) getParentController();
        } catch (ClassCastException e) {
            throw new RuntimeException("parent controller need implements AppBarLayoutListener");
        }
    }

    /**
     * Any listener from an earlier call is removed first, so repeated calls leave one
     * registration. The margin resource is read once and captured by the lambda.
     */
    protected void addBottomViewListener(View view) {
        AppBarLayoutListener listener = getAppBarLayoutListener();
        if (listener != null) {
            if (bottomViewOffsetListener != null) {
                listener.removeOnOffsetChangedListener(bottomViewOffsetListener);
            }
            final int bottomMargin = getHost().getResources().getDimensionPixelSize(
                    R.dimen.multiselect_button_container_margin_bottom);

            // Shifts the bottom view together with the app bar offset
            bottomViewOffsetListener = (appBarLayout, verticalOffset) ->
                    setBottomMargin(view, bottomMargin, verticalOffset);
            listener.addOnOffsetChangedListener(bottomViewOffsetListener);
        }
    }

    /**
     * The margin is the base margin plus the app bar's vertical offset, which is zero or negative;
     * for example, a base of 16 px and an offset of -10 give 6 px. A null view is ignored.
     */
    static final void setBottomMargin(View view, int bottomMargin, int verticalOffset) {
        if (view != null) {
            AndroidUtils.setMargins(view, 0, 0, 0, bottomMargin + verticalOffset);
        }
    }

    protected void removeBottomViewListener() {
        AppBarLayoutListener listener = getAppBarLayoutListener();
        if (listener != null && bottomViewOffsetListener != null) {
            listener.removeOnOffsetChangedListener(bottomViewOffsetListener);
        }
    }

    /**
     * Implemented by the parent controller so a child can follow its app bar without holding the
     * AppBarLayout.
     */
    public interface AppBarLayoutListener {
        void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener);
        void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener);
    }
}
