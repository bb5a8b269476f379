/*
 * Shows a tablet list of regions and their competitions, where the user picks several competitions
 * before moving on. Moxy injects the presenter through the generated binder, which reads the
 * regions that newInstance placed in the arguments. Once the view is bound, a
 * LeaguesDelegatesManager adapter with region and competition click listeners feeds the list. The
 * presenter then pushes items through showData and the current selection through setSelectedItems.
 * The Next button reads the competitions selected in the adapter and opens the next screen with
 * them through the view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.leagues;

import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.view.View;

import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.main.events.prematch.PrematchDiffCallback;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.BaseTabletMultiselectController;
import com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy.league.multiselect.MultiselectLeagueTabletController;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MultiselectLeaguesTabletController extends BaseTabletMultiselectController implements MultiselectLeaguesView {

    /**
     * Left package-private because the generated PresentersBinder assigns it directly; it stays
     * null until Moxy binds the presenter.
     */
    MultiselectLeaguesTabletPresenter presenter;

    private LeaguesDelegatesManager adapter;

    public MultiselectLeaguesTabletController(final Bundle args) {
        super(args);
    }

    /**
     * The set is copied into an ArrayList because the bundle stores parcelable lists; the binder
     * reads it back under the same "events" key, so both sides must use the same key.
     */
    public static MultiselectLeaguesTabletController newInstance(Set<ViewModelRegion> viewModelRegions) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("events", new ArrayList<>(viewModelRegions));
        return new MultiselectLeaguesTabletController(bundle);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // A new adapter is built each time a view is bound, and both listeners get this
        // controller; showData and setSelectedItems depend on it, so they would fail on a null
        // adapter before this runs.
        this.adapter = new LeaguesDelegatesManager(new CompetitionClickListener(this), new RegionClickListener(this));
        mEvents.setAdapter(adapter);

        // Makes the button container and the back button visible on this screen.
        ViewUtils.setVisibility(View.VISIBLE, mBtnContainer, mBackBtn);
    }

    @Override
    protected MultiselectLeaguesTabletPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showData(List<SportEventItem> newData) {
        List<SportEventItem> previousData;
        // Before the first result the adapter may have no list, so the diff runs against an empty
        // list and every new item comes out as an insertion.
        if (adapter.getItems() != null) {
            previousData = adapter.getItems();
        } else {
            previousData = Collections.emptyList();
        }

        PrematchDiffCallback diffCallback = new PrematchDiffCallback(previousData, newData);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);

        // The new list is set before dispatching, so the adapter already reports the new positions
        // and counts when the update callbacks arrive.
        adapter.setItems(newData);
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void openNextScreen(Set<ViewModelCompetition> viewModelCompetitions) {
        getRouter().pushController(
                RouterTransaction.with(MultiselectLeagueTabletController.newInstance(viewModelCompetitions)));
    }

    @Override
    public void onBack() {
        getHost().onBackPressed();
    }

    @OnClick(R.id.tvNext)
    void onNextBtnClick() {
        // The selection is read from the adapter's competition delegate, not from the presenter's
        // own set.
        Set<ViewModelCompetition> competitions = adapter.leagueDelegate.getSelectedItems();
        // Going through the view state queues the call under OneExecutionStateStrategy, so if no
        // view is attached it runs once on the next attach.
        presenter.getViewState().openNextScreen(competitions);
    }

    @Override
    public void setSelectedItems(Set<ViewModelRegion> selectedRegions, Set<ViewModelCompetition> selectedCompetitions) {
        adapter.regionDelegate.setSelectedRegions(selectedRegions);
        adapter.leagueDelegate.setSelectedCompetitions(selectedCompetitions);
        // A full refresh follows because a change of selection can affect any row, such as a
        // region row whose competitions all became selected.
        adapter.notifyDataSetChanged();

        // Next is enabled only when at least one competition is selected, the same rule as the
        // presenter's isNextBtnEnabled.
        mNextBtn.setEnabled(selectedCompetitions.size() > 0);
    }
}
