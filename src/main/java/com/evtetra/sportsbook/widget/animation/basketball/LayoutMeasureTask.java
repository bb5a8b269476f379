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
        BasketballAnimationView view = animationView;
        // Zero specs mean UNSPECIFIED; the helper then reads the measured size of the arena.
        view.mAnimatedLayout.measure(0, 0);
        view.animationHelper = new BasketballAnimationHelper(view.mAnimatedLayout);
        // Half the arena height minus the text height, e.g. 400 tall arena and 40 tall text gives
        // 160.
        view.centerTextY = view.mAnimatedLayout.getHeight() / 2 - view.mCenterText.getHeight();
    }
}
