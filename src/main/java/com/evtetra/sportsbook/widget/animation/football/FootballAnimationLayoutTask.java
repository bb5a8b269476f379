/*
 * Measures the animated layout, sets the ball's start Y to a 92 dp offset minus the centre text's
 * height, and builds the FootballAnimations that read those measured sizes.
 */
package com.evtetra.sportsbook.widget.animation.football;

import android.content.Context;

import com.evtetra.sportsbook.util.AndroidUtils;

final class FootballAnimationLayoutTask implements Runnable {
    private final FootballAnimationView view;
    private final Context context;

    @Override
    public final void run() {
        // Zero measure specs mean UNSPECIFIED, so the layout takes its content size;
        // FootballAnimations reads that measured size when it is built just below.
        view.mAnimatedLayout.measure(0, 0);
        view.centerY = AndroidUtils.convertDpToPixel(92f, context) - view.mCenterText.getHeight();
        view.animations = new FootballAnimations(view.mAnimatedLayout, view.centerY);
    }

    FootballAnimationLayoutTask(FootballAnimationView view, Context context) {
        this.view = view;
        this.context = context;
    }
}
