/*
 * Run later from BasketballAnimationView.init: it measures the arena, creates the animation helper
 * from that size, and stores the center text's resting Y.
 */
package com.evtetra.sportsbook.widget.animation.basketball;

/**
 * Task for calculate params for animation
 */
final class LayoutMeasureTask implements Runnable {
    private final BasketballAnimationView animationView;

    LayoutMeasureTask(BasketballAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void run() {
        // Zero specs are UNSPECIFIED with size 0, so the arena reports its wanted size rather than
        // a parent-imposed one.
        animationView.mAnimatedLayout.measure(0, 0);
        animationView.animationHelper = new BasketballAnimationHelper(animationView.mAnimatedLayout);
        // getHeight returns an int, so the division truncates: an arena height of 401 with text 40
        // high gives 200-40=160.
        animationView.centerTextY = animationView.mAnimatedLayout.getHeight() / 2 - animationView.mCenterText.getHeight();
    }
}
