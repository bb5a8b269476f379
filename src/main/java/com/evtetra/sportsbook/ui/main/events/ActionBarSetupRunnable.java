/*
 * Runnable that sets up the action bar from the router of the page currently selected in an
 * EventsPagerController's view pager.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.util.ControllerHelper;

final class ActionBarSetupRunnable implements Runnable {

  private final EventsPagerController controller;

  @Override
  public final void run() {
    // Does nothing while the pager view is null.
    if (controller.mViewPager != null) {
      ControllerHelper.setupActionbarByRouter(controller.pagerAdapter.getRouter(
          controller.mViewPager.getCurrentItem()));
    }
  }

  ActionBarSetupRunnable(EventsPagerController controller) {
    this.controller = controller;
  }
}
