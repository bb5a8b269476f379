/*
 * Measures the court layout with unspecified specs, then builds a TennisBallAnimator from its
 * measured size and stores it on the view.
 */
package com.evtetra.sportsbook.widget.animation.tennis;

final class CourtMeasureRunnable implements Runnable {

    private final TennisAnimationView view;

    CourtMeasureRunnable(TennisAnimationView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.mAnimatedLayout.measure(0, 0);
        view.ballAnimator = new TennisBallAnimator(view.mAnimatedLayout);
    }
}
