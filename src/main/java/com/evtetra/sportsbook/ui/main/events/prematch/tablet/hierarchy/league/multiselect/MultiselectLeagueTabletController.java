/*
 * Tablet screen that lists the games of the chosen competitions, lets the user pick games and then
 * moves on with the picked set. The presenter is assigned by the generated binder and drives this
 * class through the MultiselectLeagueView callbacks. The adapter is created in onViewBound, so
 * showData, setSelectedItems and openEventScreen need the view to be bound first. Pressing next
 * sends the adapter's selection to the presenter. The presenter then opens either the
 * single-league screen or one event screen.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectPresenter;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.single.SingleLeagueTabletController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.itemdecoration.LeagueMultiselectItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiselectLeagueTabletController extends BaseTabletMultiselectController implements MultiselectLeagueView {

    /**
     * Must stay package-visible so the generated binder in this package can assign it.
     */
    MultiselectLeagueTabletPresenter mPresenter;

    private MultiselectLeagueTabletAdapter adapter;

    public MultiselectLeagueTabletController(Bundle args) {
        super(args);
    }

    @Override
    protected BaseTabletMultiselectPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        adapter = new MultiselectLeagueTabletAdapter(new GameClickListener(this), new CompetitionClickListener(this));
        mEvents.setAdapter(adapter);
        mEvents.addItemDecoration(new LeagueMultiselectItemDecoration(getHost()));
        ViewUtils.setVisibility(View.VISIBLE, mBtnContainer, mBackBtn);
    }

    @OnClick(R.id.tvNext)
    void onNextBtnClick() {
        // Passes the adapter's own selected set, not the presenter's copy.
        mPresenter.onNextBtnClick(adapter.getSelectedItems());
    }

    @Override
    public void showData(List<SportEventItem> items) {
        adapter.changeDataSet(items);
    }

    @Override
    public void openNextScreen(Set<ViewModelGame> items) {
        // Pushed on this controller's own router, while openEventScreen pushes on an ancestor's
        // router.
        getRouter().pushController(RouterTransaction.with(SingleLeagueTabletController.newInstance(items)));
    }

    @Override
    public void onBack() {
        getHost().onBackPressed();
    }

    /**
     * Competitions go into the bundle as a parcelable list under "events"; the presenter binder
     * reads that key.
     */
    public static MultiselectLeagueTabletController newInstance(Set<ViewModelCompetition> games) {
        Bundle args = new Bundle();
        // The set is copied into a list, so the order follows the set's iteration order.
        args.putParcelableArrayList("events", new ArrayList<>(games));
        return new MultiselectLeagueTabletController(args);
    }

    @Override
    public void setSelectedItems(Set<ViewModelCompetition> competitions,
                                 Set<ViewModelGame> games) {
        // Writes both selections straight into the delegates and then redraws every row so they
        // show it. Next is enabled only with at least one selected game.
        adapter.leagueDelegate.setSelectedCompetitions(competitions);
        adapter.eventDelegate.setSelectedEvents(games);
        adapter.notifyDataSetChanged();
        mNextBtn.setEnabled(games.size() > 0);
    }

    @Override
    public void openEventScreen(long gameId) {
        // Throws if the id is not in the current list. The game supplies the sport name and sport
        // id for the event screen transaction.
        final ViewModelGame game = adapter.findGameById(gameId);
        ControllerHelper.pushControllerToParent(this,
                2,
                EventController.makeTrans(game.getSportEvent().getName(), gameId, game.getSportEvent().getId()));
    }
}
