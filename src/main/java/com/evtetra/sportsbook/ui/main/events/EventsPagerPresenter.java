/*
 * Keeps the collapse-all icon in step with sport expansion: from first view attach until destroy,
 * the presenter listens on the shared SportEventManager. Events of type 0 pick the up or down icon
 * from hasExpandedItems, while collapseAllSports broadcasts a type 1 event, which this presenter's
 * own handler ignores.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class EventsPagerPresenter extends BasePresenter<EventsPagerView> implements OnSportCollapseListener {

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Registering on the first attach rather than on every attach keeps the listener from
        // being added twice; onDestroy removes it.
        SportEventManager.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SportEventManager.getInstance().removeListener(this);
    }

    @Override
    public void onSportCollapse(SportCollapseEvent event) {
        if (event.getType() == 0) {
            // Expanded items show the collapse-up icon, otherwise collapse-down.
            int drawableId = event.hasExpandedItems() ? R.drawable.ic_collapse_up : R.drawable.ic_collapse_down;
            getViewState().setCollapseIcon(drawableId);
        }
    }

    static void collapseAllSports() {
        SportEventManager.getInstance().sendEvent(new SportCollapseEvent(1, false));
    }
}
