/*
 * Shared presenter base for the tablet multiselect screens. It keeps the selected prematch period,
 * saves changes through PrematchPeriodRepository and has subclasses reload leagues when the period
 * changes. Subclasses supply fetchLeagues, handleSuccess and isNextBtnEnabled.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.tablet.hierarchy;

import com.evtetra.sportsbook.models.SportEventItem;
import com.evtetra.sportsbook.models.view.SportEventView;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabletMultiselectPresenter<T extends BaseTabletMultiselectView>
        extends BasePresenter<T> {

    protected final PrematchPeriodRepository prematchPeriodRepository;
    protected final SwarmRepository swarmRepository;
    protected final PrivateDataManager privateDataManager;
    protected final List<? extends SportEventView> sportEventViews;

    protected List<SportEventItem> sportEventItems = new ArrayList<>();

    private int prematchPeriod;

    protected BaseTabletMultiselectPresenter(PrematchPeriodRepository prematchPeriodRepository,
                                             SwarmRepository swarmRepository,
                                             PrivateDataManager privateDataManager,
                                             List<? extends SportEventView> sportEventView) {
        this.prematchPeriodRepository = prematchPeriodRepository;
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
        this.sportEventViews = sportEventView;
    }

    @Override
    public void attachView(T view) {
        // On attach, the saved period is restored to the tab filter first, then the next button
        // state is set, and only then are leagues fetched.
        super.attachView(view);
        restoreVideoFilterState();
        ((BaseTabletMultiselectView) getViewState()).setNextBtnEnabled(isNextBtnEnabled());
        fetchLeagues();
    }

    @Override
    public void detachView(T view) {
        // Loaded items are cleared before detaching, so a reattach starts from an empty list and
        // attachView fetches again.
        sportEventItems.clear();
        super.detachView(view);
    }

    protected abstract void fetchLeagues();

    protected abstract void handleSuccess(List<SportEventItem> sportEventItems);

    protected abstract boolean isNextBtnEnabled();

    public void setPrematchPeriod(int position) {
        // prematchPeriod starts at 0 and is not loaded from the repository here, so a first
        // selection of position 0 neither saves nor refetches. Any other index is saved before the
        // field is updated and the reload starts.
        if (prematchPeriod != position) {
            prematchPeriodRepository.savePeriod(position);
            prematchPeriod = position;
            fetchLeagues();
        }
    }

    final void restoreVideoFilterState() {
        ((BaseTabletMultiselectView) getViewState()).updateVideoFilterState(prematchPeriodRepository.retrivePrematchPosition());
    }
}
