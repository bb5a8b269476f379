/*
 * A Conductor screen that lists one sport's competitions under region headers. It is driven by a
 * Moxy presenter whose data comes from the Bundle built by makeBundle. The presenter sends
 * updateLeagues through its view state, which reaches the adapter's changeDataSet. Tapping a
 * competition builds a LeagueController transaction, and openEventsScreen pushes it onto the
 * parent's router. New lists from outside arrive through changeData, which stores them in the
 * presenter and sends them again.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.single;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelCompetition;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.LeagueController;
import com.evtetra.sportsbook.util.ControllerHelper;

import java.util.ArrayList;
import java.util.List;

public class SingleLeaguesController extends MvpController
        implements SingleLeaguesView, OnItemClickedListener<ViewModelCompetition>,
        FlowableListData<SportEventView> {

    /**
     * Set by the presenter binder's bind; it is package-private so that class can write it.
     */
    SingleLeaguesPresenter presenter;

    /**
     * Filled in by SingleLeaguesController_ViewBinding.
     */
    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    public static final String EXTRA_COMPETITIONS = "extra_competitions";
    private SingleLeaguesAdapter adapter;

    public SingleLeaguesController(Bundle args) {
        super(args);
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayList accepts only that type;
     * the "SPORT_EVENT" key must match the one the presenter binder reads.
     */
    public static Bundle makeBundle(List<SportEventView> data, SportEvent sportEvent) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_COMPETITIONS, new ArrayList<>(data));
        args.putParcelable("SPORT_EVENT", sportEvent);
        return args;
    }

    @Override
    public void updateLeagues(List<SportEventView> mPrematch, List<SportEventView> data) {
        // Depends on the adapter created in onViewBound.
        adapter.changeDataSet(mPrematch, data);
    }

    @Override
    public void openEventsScreen(RouterTransaction transaction) {
        // The transaction goes to the parent's router so the league screen is pushed there; with
        // no parent controller it is dropped.
        Controller parentController = getParentController();
        if (parentController != null) {
            Router parentRouter = parentController.getRouter();
            parentRouter.pushController(transaction);
        }
    }

    @Override
    public void onItemClicked(int position, ViewModelCompetition league, int subclassifier) {
        if (league == null) {
            throw new NullPointerException("league == null");
        }
        // Wraps the tapped competition in a one-element id list; for example, competition id 42
        // gives [42].
        ArrayList<Long> leagues = new ArrayList<>();
        long competition = league.getCompetition().getId();
        leagues.add(competition);
        RouterTransaction transaction = LeagueController.makeTran(leagues, presenter.sportEvent, 0);
        // Sent through the view state rather than called directly, so the one-time strategy of the
        // navigation command applies.
        presenter.getViewState().openEventsScreen(transaction);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_phone_hierarchy, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);
        // The controller is the adapter's click listener, so row taps come back to onItemClicked.
        adapter = new SingleLeaguesAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);
    }

    @Override
    public void changeData(List<SportEventView> prematch) {
        // A copy is stored, so later changes to the caller's list do not reach the presenter, and
        // a later attach resends this latest list.
        presenter.sportEvents = new ArrayList<>(prematch);
        presenter.getViewState().updateLeagues(presenter.sportEvents, null);
    }

}
