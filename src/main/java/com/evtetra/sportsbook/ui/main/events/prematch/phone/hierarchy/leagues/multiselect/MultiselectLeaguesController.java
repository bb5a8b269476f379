/*
 * Shows leagues as a checkable list and opens the chosen ones together. The adapter keeps which
 * rows are checked and reports each change through notifySelectionChanged to the presenter. The
 * presenter stores the selection and drives Next button visibility through its view state.
 * Pressing Next builds a league transaction from the presenter's selection and sends it back
 * through the view state, which calls openEventsScreen to push it on the parent controller's
 * router. Arguments must be built with makeBundle, because the presenter binder reads both of its
 * keys.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.multiselect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.util.ControllerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The multiselect page of the leagues screen: the chosen leagues open together on the league
 * screen with the Next button.
 */
public class MultiselectLeaguesController extends FocusableMultiselectController<SportEventView>
        implements OnItemClickedListener<ViewModelCompetition>, MultiselectLeaguesView {

    /**
     * Key for the leagues list; the generated presenter binder reads it too.
     */
    public static final String EXTRA_COMPETITIONS = "extra_competitions";

    /**
     * Assigned by MultiselectLeaguesController$$PresentersBinder.bind, not in this class.
     */
    MultiselectLeaguesPresenter presenter;

    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    /**
     * Created with the controller, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private final MultiselectLeaguesAdapter adapter = new MultiselectLeaguesAdapter(this, this::notifySelectionChanged);

    public MultiselectLeaguesController(Bundle args) {
        super(args);
    }

    public static Bundle makeBundle(List<SportEventView> data, SportEvent sportEvent) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes only that type.
        args.putParcelableArrayList(EXTRA_COMPETITIONS, new ArrayList<>(data));
        args.putParcelable("SPORT_EVENT", sportEvent);
        return args;
    }

    @Override
    public void updateLeagues(List<SportEventView> leagues, List<SportEventView> selected) {
        adapter.changeDataSet(leagues, selected);
        // Reads the selection again after the data set changes, so the presenter's list and the
        // Next button match what the adapter kept.
        presenter.updateSelected(adapter.getSelectedLeagues());
    }

    @Override
    public void openEventsScreen(RouterTransaction transaction) {
        Controller parentController = getParentController();
        // Without a parent controller the transaction is dropped and nothing opens.
        if (parentController != null) {
            parentController.getRouter().pushController(transaction);
        }
    }

    /**
     * The adapter has already toggled the league; this only pushes the new selection.
     */
    @Override
    public void onItemClicked(int actionCode, ViewModelCompetition item, int position) {
        notifySelectionChanged();
    }

    final void notifySelectionChanged() {
        presenter.updateSelected(adapter.getSelectedLeagues());
    }

    @OnClick(R.id.tvNext)
    void onBtnNextClicked() {
        if (!presenter.selected.isEmpty()) {
            ArrayList<Long> competitionIds = new ArrayList<>();
            for (SportEventView league : presenter.selected) {
                // Each selected entry must be a ViewModelCompetition, or this cast throws
                // ClassCastException.
                competitionIds.add(((ViewModelCompetition) league).getCompetition().getId());
            }
            // This goes through the view state rather than calling openEventsScreen directly. A
            // push issued while no view is attached is therefore held and run once on the next
            // attach.
            presenter.getViewState().openEventsScreen(
                    LeagueController.makeTran(competitionIds, presenter.sportEvent, 1));
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_phone_hierarchy_multiselect, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        mRecyclerView.setAdapter(adapter);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);
    }

    @Override
    protected void onDestroyView(View view) {
        // Unhooks the adapter, which the controller keeps, so it stops referencing the destroyed
        // RecyclerView.
        mRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    public void changeData(List<SportEventView> data) {
        presenter.changeData(data);
    }
}
