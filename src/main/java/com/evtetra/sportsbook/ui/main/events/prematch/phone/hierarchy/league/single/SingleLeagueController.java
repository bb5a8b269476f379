/*
 * Screen listing the events of one league. makeBundle packs the events and the parent SportEvent
 * into the arguments, and the presenter binder reads them back to build the presenter and set
 * event. The presenter sends the list through its view state to updateEvents, which diffs it into
 * the adapter. A tap on a game row builds an EventController bundle and routes it through the view
 * state to openGamesScreen, which asks the host to show the "game" screen.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.league.single;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.common.transition.TargetTransitionView;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;
import com.evtetra.sportsbook.ui.main.events.event.EventController;
import com.evtetra.sportsbook.util.ControllerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SingleLeagueController extends MvpController implements OnItemClickedListener<ViewModelGame>, FlowableListData<SportEventView>, SingleLeagueView {

    /**
     * The same key is read back in SingleLeagueController$$PresentersBinder.providePresenter.
     */
    public static final String EXTRA_EVENTS = "extra_events";

    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    /**
     * Set by the presenter binder, not by this class.
     */
    SingleLeaguePresenter presenter;

    SportEvent event;

    /**
     * Created once with the controller, so it outlives any single view and keeps its list when the
     * view is rebuilt.
     */
    private SingleLeagueAdapter adapter = new SingleLeagueAdapter(this);

    public SingleLeagueController(Bundle args) {
        super(args);
    }

    public static Bundle makeBundle(List<SportEventView> events, SportEvent event) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        ArrayList<SportEventView> eventList = new ArrayList<>(events);
        bundle.putParcelableArrayList(EXTRA_EVENTS, eventList);
        bundle.putParcelable("SPORT_EVENT", event);
        return bundle;
    }

    @Override
    public void updateEvents(List<SportEventView> data, Set<Long> markets) {
        adapter.changeDataSet(data, markets);
    }

    /**
     * The host must implement TargetTransitionView, or this cast throws ClassCastException.
     */
    @Override
    public void openGamesScreen(String controller, Bundle args) {
        ((TargetTransitionView)getHost()).showScreen(controller, args);
    }

    /**
     * Neither int argument is used. The adapter passes the row position first and the holder type
     * last, whatever the names here say.
     */
    @Override
    public void onItemClicked(int sport, ViewModelGame item, int position) {
        long eventId = event.getId();
        // Going through the view state means openGamesScreen runs once and is not replayed when
        // the view attaches again.
        presenter.getViewState().openGamesScreen("game", EventController.makeBundle(presenter.title, item.getGame().getId(), eventId));
    }

    @Override
    public void changeData(List<SportEventView> data) {
        presenter.changeData(data);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_phone_hierarchy, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The flag is set before super.onViewBound, so it is already in place when the base
        // binding runs.
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);
    }

    @Override
    protected void onDestroyView(View view) {
        // The adapter outlives the view, so it is detached here. This unregisters the
        // RecyclerView's observer, and the adapter no longer keeps the destroyed view alive.
        mRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }
}
