/*
 * Screen controller that lists league headers and games with selection state, backed by
 * MultiselectLeagueAdapter, and reports every selection change to MultiselectLeaguePresenter. Data
 * flows from the presenter through updateEvents into the adapter, and the adapter's derived id set
 * is then pushed back to the presenter. Game taps and header select-all take the same path through
 * notifySelectionChanged. The Next button reads the presenter's selectedIds to choose between a
 * multi-game screen and a single event screen, and outside data arriving in changeData is
 * forwarded to the presenter.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.multiselect;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.ui.main.events.games.prematch.PrematchGameController;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.widget.itemdecoration.LeagueGamesMultiselectItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiselectLeagueController extends FocusableMultiselectController<SportEventView> implements
        OnItemClickedListener<ViewModelGame>, MultiselectLeagueView {

    MultiselectLeaguePresenter presenter;

    /**
     * Created with the controller, so it outlives each view. This controller receives game taps,
     * and notifySelectionChanged receives header select-all changes.
     */
    private MultiselectLeagueAdapter adapter = new MultiselectLeagueAdapter(this, this::notifySelectionChanged);

    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    public MultiselectLeagueController(Bundle args) {
        super(args);
    }

    /**
     * The keys written here are read back by the presenter binder when the presenter is created,
     * and the list is copied into an ArrayList for the bundle.
     */
    public static Bundle makeBundle(List<SportEventView> items, SportEvent sportEvent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SPORT_EVENT", sportEvent);
        bundle.putParcelableArrayList("extra_events", new ArrayList<>(items));
        return bundle;
    }

    @Override
    public void updateEvents(List<SportEventView> items, Set<Long> selectedEventIds) {
        // After the adapter maps ids to positions, the set is read back, so ids not found in the
        // new list drop out of the presenter's selection.
        adapter.changeDataSet(items, selectedEventIds);
        Set<Long> selectedGamesId = adapter.getSelectedEventIds();
        presenter.updateSelectedIds(selectedGamesId);
    }

    @Override
    public void openGamesScreen(String title, Bundle bundle) {
        ((TargetTransitionView) getHost()).showScreen(title, bundle);
    }

    @Override
    public void onItemClicked(int index, ViewModelGame item, int position) {
        notifySelectionChanged();
    }

    final void notifySelectionChanged() {
        // Selection lives as adapter positions, so ids are re-derived each time. Item decorations
        // are invalidated so they are redrawn after the change.
        Set<Long> eventIds = adapter.getSelectedEventIds();
        presenter.updateSelectedIds(eventIds);
        mRecyclerView.invalidateItemDecorations();
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_phone_hierarchy_multiselect, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        // getResources can return null when the controller is not attached, and the list is then
        // shown without the divider decoration.
        if (getResources() != null) {
            mRecyclerView.addItemDecoration(new LeagueGamesMultiselectItemDecoration(
                    ContextCompat.getDrawable(getHost(), R.drawable.divider_games),
                    getResources().getDimensionPixelSize(R.dimen.padding_medium)));
        }
        mRecyclerView.setAdapter(adapter);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);
    }

    @Override
    protected void onDestroyView(View view) {
        // Detaching the adapter before the view is destroyed keeps the long-lived adapter from
        // holding on to the old RecyclerView.
        mRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    @OnClick(R.id.tvNext)
    void onBtnNextClicked() {
        // More than one selected id pushes a multi-game transaction, exactly one opens the event
        // screen for that id, and zero does nothing.
        if (presenter.selectedIds.size() > 1) {
            presenter.getViewState().openSelectsGames(
                    PrematchGameController.makeTrans(presenter.sportEvent, presenter.selectedIds));
        } else if (presenter.selectedIds.size() == 1) {
            presenter.getViewState().openGamesScreen("game",
                    EventController.makeBundle(presenter.sportEvent.getName(),
                            presenter.selectedIds.iterator().next(), presenter.sportEvent.getId()));
        }
    }

    @Override
    public void openSelectsGames(RouterTransaction transaction) {
        ControllerHelper.pushControllerToParent(this, 1, transaction);
    }

    @Override
    public void changeData(List<SportEventView> data) {
        presenter.changeData(data);
    }

}
