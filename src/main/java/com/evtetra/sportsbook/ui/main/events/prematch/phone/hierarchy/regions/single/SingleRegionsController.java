/*
 * Shows one level of the prematch hierarchy as a list of regions and opens a leagues screen when a
 * region is tapped. Arguments built by makeBundle feed the presenter. Once the view is bound, the
 * adapter is set up before the MVP delegate is created. Taps travel through the presenter's view
 * state back to openLeaguesScreen, which pushes onto the parent controller's router.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.base.FlowableListData;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.util.ControllerHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SingleRegionsController extends MvpController implements OnItemClickedListener<ViewModelRegion>, FlowableListData<ViewModelRegion>, SingleRegionsView {
    public static final String EXTRA_REGIONS = "extra_regions";

    private SingleRegionsAdapter adapter;

    SingleRegionsPresenter mPresenter;

    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    public SingleRegionsController(Bundle args) {
        super(args);
    }

    /**
     * Key names must match those read in the presenters binder. The list is copied into an
     * ArrayList because putParcelableArrayList accepts only that type.
     */
    public static Bundle makeBundle(List<ViewModelRegion> regions, SportEvent sportEvent) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(EXTRA_REGIONS, new ArrayList<>(regions));
        bundle.putParcelable("SPORT_EVENT", sportEvent);
        return bundle;
    }

    @Override
    protected void onContextAvailable(Context context) {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_prematch_phone_hierarchy, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        setSetupActionBarOnViewBound(false);
        super.onViewBound(view);
        adapter = new SingleRegionsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        ControllerHelper.setBannerPagerAnimateScrollListener(this, mRecyclerView);
        // Runs last, after the adapter exists, because updateRegions dereferences the adapter.
        getMvpDelegate().onCreate(this.getArgs());

    }

    @Override
    public void updateRegions(List<ViewModelRegion> regions, Set<Long> activeCompetitionsFilter) {
        // The filter argument is ignored; the new list is diffed into the adapter.
        adapter.changeDataSet(regions);
    }


    @Override
    public void openLeaguesScreen(RouterTransaction transaction) {
        // Without a parent controller, the transaction is dropped without any effect.
        Controller parentController = getParentController();
        if (parentController != null) {
            parentController.getRouter().pushController(transaction);
        }
    }

    @Override
    public void onItemClicked(int id, ViewModelRegion item, int position) {
        // Only the tapped region's id goes into the set. The event comes from the presenter, and 0
        // is passed to makeTran as given.
        long regionId = item.getRegion().getId();
        Set<Long> regionIds = new HashSet<>();
        regionIds.add(regionId);
        // Goes through the view state rather than calling openLeaguesScreen directly, so the
        // one-shot command is queued if no view is attached.
        mPresenter.getViewState().openLeaguesScreen(LeaguesController.makeTran(regionIds, mPresenter.event, 0));
    }

    @Override
    public void changeData(List<ViewModelRegion> items) {
        // Replaces the presenter's list with a copy, then pushes it through the view state so the
        // adapter diffs it against the previous list.
        mPresenter.regions = new ArrayList<>(items);
        mPresenter.getViewState().updateRegions(mPresenter.regions, null);
    }
}
