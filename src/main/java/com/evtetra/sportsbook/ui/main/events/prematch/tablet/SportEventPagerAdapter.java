/*
 * Feeds a two-page pager in which each page is a PrematchController built with its page index and
 * the current event list. Page names also serve as tags for finding a page's controller in its
 * router. That lets setData push a new list to every existing page, and lets the tablet controller
 * reach the current page. Any position other than 0 or 1 throws.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchController;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchPagerAdapter;

import java.util.List;

public class SportEventPagerAdapter extends PrematchPagerAdapter<SportEventItem> {

    SportEventPagerAdapter(Controller host, Resources resources, List<SportEventItem> sportEventItems) {
        super(host, resources);
        // The initial list is stored for pages that are created later.
        data = sportEventItems;
    }

    @Override
    public String getControllerName(int position) {
        // Example: position 1 gives the simple class name with "2" appended.
        switch (position) {
            case 0:
                return PrematchController.class.getSimpleName() + "1";
            case 1:
                return PrematchController.class.getSimpleName() + "2";
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

    @Override
    protected Controller getController(int position) {
        switch (position) {
            case 0:
                return PrematchController.newInstance(0, data);
            case 1:
                return PrematchController.newInstance(1, data);
            default:
                throw new IllegalArgumentException("Wrong position");
        }
    }

    @Override
    public void setData(List<SportEventItem> data) {
        // The field is updated first so that pages created later get the new list. Pages that
        // already exist are updated in place through their routers.
        this.data = data;
        for (int i = 0; i < getCount(); i++) {
            Router router = getRouter(i);
            // A null router or controller leaves nothing to update, and that page is skipped.
            if (router != null) {
                Controller controller = router.getControllerWithTag(getControllerName(i));
                if (controller != null) {
                    if (controller instanceof PrematchController) {
                        ((PrematchController) controller).setData(data);
                    }
                }
            }
        }
    }
}
