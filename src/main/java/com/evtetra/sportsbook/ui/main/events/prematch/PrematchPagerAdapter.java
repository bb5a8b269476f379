/*
 * Base pager with two fixed pages whose titles come from pageTitleIds. Its setData also sends new
 * data to each page's child controller. After the superclass stores the data, each page's router
 * is searched for the controller tagged with getControllerName. Controllers that implement
 * FlowableListData get changeData; pages whose router or controller does not exist yet are
 * skipped.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public abstract class PrematchPagerAdapter<T> extends FocusablePagerAdapter<T> {
    public static final int PAGE_SINGLE = 0;
    public static final int PAGE_MULTISELECT = 1;

    @Retention(RetentionPolicy.SOURCE)
    protected @interface EventsPages {}

    /**
     * The page count is this array's length, and the order ties index 0 (PAGE_SINGLE) and index 1
     * (PAGE_MULTISELECT) to their titles.
     */
    private static final int[] pageTitleIds = {R.string.prematch_tab_title_bets, R.string.prematch_tab_title_multi_selection};

    public PrematchPagerAdapter(Controller controller, Resources resources) {
        super(controller, resources);
    }

    @Override
    public int getCount() {
        return pageTitleIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return resources.getString(pageTitleIds[position]);
    }

    @Override
    public void setData(List<T> events) {
        super.setData(events);
        for (int i = 0; i < getCount(); i++) {
            final String childTag = getControllerName(i);
            final Router childRouter = getRouter(i);
            if (childRouter != null) {
                final Controller childController = childRouter.getControllerWithTag(childTag);
                // The unchecked cast assumes the child's element type is T.
                if (childController != null && childController instanceof FlowableListData) {
                    ((FlowableListData<T>) childController).changeData(events);
                }
            }
        }
    }
}
