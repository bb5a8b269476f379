/*
 * Animation listener that applies each animated value as the height of an EventsController's
 * banner pager and then requests a new layout.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.animation.ValueAnimator;

final class BannerHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

  private final EventsController controller;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    if (controller.mBannerPager != null) {
      // The animator must produce Integer values, or this cast fails.
      controller.mBannerPager.getLayoutParams().height = (Integer) animation.getAnimatedValue();
      controller.mBannerPager.requestLayout();
    }
  }

  BannerHeightUpdater(EventsController controller) {
    this.controller = controller;
  }
}
