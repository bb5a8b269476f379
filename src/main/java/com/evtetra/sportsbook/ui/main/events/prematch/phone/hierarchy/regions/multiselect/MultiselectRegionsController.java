/*
 * Shows a region checklist for a sport event and, with at least one region ticked, opens the
 * leagues screen for those regions. The adapter holds the live selection; after each refresh or
 * tap the controller reads the selected regions back and hands them to the presenter, which
 * rebuilds its id set and updates the next button. Refreshes and navigation go through the
 * presenter's view state.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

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
import com.evtetra.sportsbook.models.view.ViewModelRegion;
import com.evtetra.sportsbook.ui.common.OnItemClickedListener;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController;
import com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues.LeaguesController;
import com.evtetra.sportsbook.util.ControllerHelper;
import com.evtetra.sportsbook.util.PrematchUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MultiselectRegionsController extends FocusableMultiselectController<ViewModelRegion>
        implements OnItemClickedListener<ViewModelRegion>, MultiselectRegionsView {
    /**
     * Set by the presenters binder, not here; it is package-private for that reason.
     */
    MultiselectRegionsPresenter mPresenter;
    @BindView(R.id.rvData)
    RecyclerView mRecyclerView;

    /**
     * Built once with the controller, so it survives view rebuilds.
     */
    private final MultiselectRegionsAdapter adapter = new MultiselectRegionsAdapter(this);

    public MultiselectRegionsController(Bundle args) {
        super(args);
    }

    public static Bundle makeBundle(List<ViewModelRegion> regions, SportEvent sportEvent) {
        final Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, hence the copy; both keys must match those
        // read when the presenter is built.
        bundle.putParcelableArrayList("extra_regions", new ArrayList<>(regions));
        bundle.putParcelable("SPORT_EVENT", sportEvent);

        return bundle;
    }

    @Override
    public void updateRegions(List<ViewModelRegion> regions, Set<Long> selectedIds) {
        adapter.changeDataSet(regions, selectedIds);
        // Reading back from the adapter gives the presenter a fresh set holding only ids still
        // present in the list.
        List<ViewModelRegion> selectedRegions = adapter.getSelectedRegions();
        mPresenter.updateSelectedIds(selectedRegions);
    }

    @Override
    public void openLeaguesScreen(RouterTransaction transaction) {
        Controller parentController = getParentController();
        // With no parent controller the transaction is dropped.
        if (parentController != null) {
            parentController.getRouter().pushController(transaction);
        }
    }

    @Override
    public void onItemClicked(int itemId, ViewModelRegion item, int position) {
        // The parameters are unused; the adapter has already flipped the id, so the whole
        // selection is read back.
        List<ViewModelRegion> selectedRegions = adapter.getSelectedRegions();
        mPresenter.updateSelectedIds(selectedRegions);
    }

    @OnClick(R.id.tvNext)
    void onBtnNextClicked() {
        if (!mPresenter.selectedIds.isEmpty()) {
            mPresenter.getViewState().openLeaguesScreen(
                    LeaguesController.makeTran(mPresenter.selectedIds, mPresenter.event, 1));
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
        // Detached before the base class tears the view down, so the long-lived adapter stops
        // referring to the destroyed RecyclerView.
        mRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    public void changeData(List<ViewModelRegion> viewModelItems) {
        mPresenter.regions = new ArrayList<>(viewModelItems);
        // Runs before the refresh, so its edits to the set are in place when the adapter rebuilds
        // the checkboxes.
        PrematchUtils.removeFinishedIds(viewModelItems, mPresenter.selectedIds);
        mPresenter.getViewState().updateRegions(mPresenter.regions, mPresenter.selectedIds);
    }
}
