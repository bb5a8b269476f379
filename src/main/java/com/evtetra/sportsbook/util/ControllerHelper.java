/*
 * Navigates a Conductor router hierarchy whose controllers are cast to MvpController, descending
 * through backstack tops and child routers to find the focused or root controller. Focus and
 * action-bar helpers call that controller or every controller in a backstack. Parent lookups climb
 * getParentController links so that a scroll listener can drive an ancestor's banner or a
 * transaction can be pushed to an ancestor's router.
 */
package com.evtetra.sportsbook.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.events.EventsController;
import com.evtetra.sportsbook.ui.main.events.ToolbarUpdater;

import java.util.List;

public class ControllerHelper {
    public static MvpController getFocusableTopController(final Router router) {
        return getFocusableTopController(router, false);
    }

    /**
     * Returns null only when the starting backstack is empty. If a child router has an empty
     * backstack, the last controller reached is returned. The first child router is followed by
     * default, and the last one when the flag is set.
     */
    public static MvpController getFocusableTopController(final Router router, boolean isRightControllerNeed) {
        List<RouterTransaction> transactions = router.getBackstack();
        MvpController controller = null;
        while (!transactions.isEmpty()) {
            controller = (MvpController) transactions.get(transactions.size() - 1).controller();
            List<Router> childRouters = controller.getChildRouters();

            if (childRouters.isEmpty()) {
                break;
            }

            int lastRouterIndex = 0;
            if (isRightControllerNeed) {
                lastRouterIndex = childRouters.size() - 1;
            }
            transactions = childRouters.get(lastRouterIndex).getBackstack();
        }
        return controller;
    }

    /**
     * Descends through active routers until a top controller's active router is its own router,
     * and returns null when a backstack on the way is empty.
     */
    public static MvpController getRootController(final Router router) {
        List<RouterTransaction> transactions;
        MvpController mvpController;
        Router activeRouter = router;
        do {
            transactions = activeRouter.getBackstack();
            int index = activeRouter.getBackstackSize();
            if (index > 0) {
                mvpController = (MvpController) transactions.get(index - 1).controller();
                if (mvpController.getActiveRouter() == mvpController.getRouter()) {
                    return mvpController;
                }
                activeRouter = mvpController.getActiveRouter();
            } else {
                return null;
            }
        } while (true);
    }

    /**
     * Goes from the bottom of the backstack to the top and calls setupActionBar on each controller
     * implementing ToolbarUpdater.
     */
    public static void setupActionbarByRouter(Router router) {
        if (router != null) {
            List<RouterTransaction> transactions = router.getBackstack();
            int count = router.getBackstackSize();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    Controller controller = transactions.get(i).controller();
                    if (controller instanceof ToolbarUpdater) {
                        ((MvpController) controller).setupActionBar();
                    }
                }
            }
        }
    }

    public static void emmitOnFocusByRouter(final Router router) {
        if (router != null) {
            // A null router or a null result is ignored, so nothing is called.
            MvpController mvpController = getFocusableTopController(router);
            if (mvpController != null) {
                mvpController.onFocus();
            }
        }
    }

    public static void emmitOnLostFocusByRouter(final Router router) {
        if (router != null) {
            // The lost-focus event goes to the same controller that the focus event above would
            // reach.
            MvpController mvpController = getFocusableTopController(router);
            if (mvpController != null) {
                mvpController.onLostFocus();
            }
        }
    }

    /**
     * Level 0 returns the controller itself, level 2 its grandparent, and a chain that ends early
     * gives null.
     */
    public static Controller getParentController(Controller currentController, int hierarchyLevel) {
        Controller parentController = currentController;
        for (int i = 0; i < hierarchyLevel; i++) {
            parentController = parentController.getParentController();
            if (parentController == null) return null;
        }
        return parentController;
    }

    /**
     * The search starts at the parent, never the controller itself, and matches only the exact
     * class by case-insensitive name, not subclasses.
     */
    public static <T extends Controller> T getParentControllerByName(Controller currentController, Class<T> clazz) {
        Controller parentController = currentController;
        do {
            parentController = parentController.getParentController();
            if (parentController == null) return null;
        } while (!parentController.getClass().getName().equalsIgnoreCase(clazz.getName()));
        return (T) parentController;
    }

    public static void setBannerPagerAnimateScrollListener(Controller currentController, RecyclerView view) {
        EventsController eventsController = ControllerHelper.getParentControllerByName(currentController, EventsController.class);
        if (eventsController != null) {
            // The listener is attached only under an EventsController ancestor and expects a
            // LinearLayoutManager, because it casts the layout manager to one.
            view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    boolean isListOnTheTop = ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findFirstVisibleItemPosition() == 0;
                    // The listener reports the vertical scroll delta and whether the first item is
                    // visible.
                    eventsController.animateBanner(dy, isListOnTheTop);
                }
            });
        }
    }

    public static void pushControllerToParent(Controller currentController, int hierarchyLevel, RouterTransaction pushController) {
        Controller parentController = ControllerHelper.getParentController(currentController, hierarchyLevel);
        // A missing ancestor means the transaction is silently dropped.
        if (parentController != null) {
            parentController.getRouter().pushController(pushController);
        }
    }
}
