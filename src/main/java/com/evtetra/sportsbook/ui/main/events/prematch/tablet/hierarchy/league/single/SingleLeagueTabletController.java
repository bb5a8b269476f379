/*
 * Tablet screen listing the competitions and games of a set of games chosen earlier and passed in
 * through newInstance. On view binding it creates its adapter, attaches it to the mEvents list,
 * shows the back button and hides the next button. Rows arrive from the presenter through showData
 * and go to the adapter's changeDataSet. A tap on a game goes through the presenter's view state
 * to openEventScreen, which pushes the event screen onto a parent router through ControllerHelper.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single;

import android.os.Bundle;
import android.view.View;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.GameItemHolder;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SingleLeagueTabletController extends BaseTabletMultiselectController implements GameItemHolder.OnMarketClickListener, SingleLeagueTabletView {

    /**
     * Package-private so the presenter binder can assign it; it is null until that binder runs.
     */
    SingleLeagueTabletPresenter presenter;

    private SingleLeagueTabletAdapter adapter;

    public SingleLeagueTabletController(Bundle args) {
        super(args);
    }

    /**
     * The games travel in the arguments under "events". The presenter binder reads that key.
     */
    public static SingleLeagueTabletController newInstance(Set<ViewModelGame> selectedGames) {
        Bundle args = new Bundle();
        // The set is copied into an ArrayList because the bundle stores lists; the row order
        // follows the set's iteration order.
        args.putParcelableArrayList("events", new ArrayList<>(selectedGames));
        return new SingleLeagueTabletController(args);
    }

    @Override
    protected void onViewBound(View view) {
        // The adapter is created before super.onViewBound and attached after it, so it already
        // exists when the base class binds the view.
        adapter = new SingleLeagueTabletAdapter(this);
        super.onViewBound(view);
        mEvents.setAdapter(adapter);

        ViewUtils.setVisibility(View.VISIBLE, mBtnContainer, mBackBtn);
        ViewUtils.setVisibility(View.GONE, mNextBtn);
    }

    @Override
    protected SingleLeagueTabletPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showData(List<SportEventItem> data) {
        adapter.changeDataSet(data);
    }

    @Override
    public void onBack() {
        // Back is handed to the host activity's own back handling.
        getHost().onBackPressed();
    }

    @Override
    public void openEventScreen(RouterTransaction tx) {
        ControllerHelper.pushControllerToParent(this, 2, tx);
    }

    @Override
    public void onMarketEventSelected(ViewModelGame selectedGame, MarketEvent marketEvent) {

    }

    @Override
    public void onMarketEventUnselected(long marketEventId) {

    }

    @Override
    public void onEventClick(ViewModelGame game) {
        // The call goes through the view state, whose OpenEventScreenCommand uses SkipStrategy, so
        // a view attached later does not receive this transaction again.
        presenter.getViewState().openEventScreen(EventController.makeTrans(game.getSportEvent().getName(),
                game.getId(), game.getSportEvent().getId()));
    }
}
