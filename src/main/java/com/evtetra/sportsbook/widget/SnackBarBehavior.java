/*
 * CoordinatorLayout behaviour that keeps a tagged descendant of the child view clear of a
 * Snackbar: while a SnackbarLayout moves, the descendant is shifted up at once, and when the
 * Snackbar is removed it animates back to zero. The descendant is looked up by the
 * tag_floating_behavior string on every callback.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;

import com.evtetra.sportsbook.R;

public class SnackBarBehavior extends CoordinatorLayout.Behavior<View> {

    private int shortAnimDuration;

    /**
     * With this constructor shortAnimDuration stays 0, so the return movement in
     * onDependentViewRemoved is instant.
     */
    public SnackBarBehavior() {
    }

    public SnackBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The platform's short animation time, used only for the return movement.
        this.shortAnimDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // How far the Snackbar's top sits above its resting spot, clamped at 0 so the view only
        // moves up: a 120 px Snackbar at translation 40 gives min(0, 40 - 120) = -80.
        final float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());

        View floatingContainer = findFloatingView(child);
        if (floatingContainer != null) {
            // Zero duration makes the view follow the Snackbar on each change without lag.
            floatingContainer.animate()
                    .translationY(translationY)
                    .setDuration(0)
                    .start();
        }

        // true reports that the child's position may have changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);

        float translationY = 0f;

        View floatingContainer = findFloatingView(child);
        if (floatingContainer != null) {
            floatingContainer.animate()
                    .translationY(translationY)
                    .setDuration(shortAnimDuration)
                    .start();
        }
    }

    private static View findFloatingView(View child) {
        // Searches the child and its descendants; returns null when none carries the tag, and both
        // callers then do nothing.
        return child.findViewWithTag(child.getContext().getString(R.string.tag_floating_behavior));
    }
}
