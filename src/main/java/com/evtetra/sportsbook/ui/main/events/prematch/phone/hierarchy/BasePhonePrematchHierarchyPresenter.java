/*
 * Base for the phone prematch hierarchy screens: on attach it reads the stored prematch position,
 * pushes it to the view's video filter, then asks the subclass to fetch. setPrematchPeriod stores
 * a new period and fetches again, so a subclass only implements fetch and builds its request from
 * the inherited period repository, swarm repository and private data manager.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy;

import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public abstract class BasePhonePrematchHierarchyPresenter<T extends BasePhonePrematchView> extends BasePresenter<T> {

    protected final PrematchPeriodRepository repository;
    protected final SwarmRepository swarmRepository;
    protected final PrivateDataManager privateDataManager;
    /**
     * Last period read on attach or set through setPrematchPeriod.
     */
    private int period;

    protected BasePhonePrematchHierarchyPresenter(PrematchPeriodRepository repository, SwarmRepository swarmRepository, PrivateDataManager privateDataManager) {
        this.repository = repository;
        this.swarmRepository = swarmRepository;
        this.privateDataManager = privateDataManager;
    }

    @Override
    public void attachView(T view) {
        super.attachView(view);
        // The filter is updated before fetch, so it already shows the stored position when any
        // result of that fetch reaches the view.
        period = repository.retrivePrematchPosition();
        getViewState().updateVideoFilterState(period);
        fetch();
    }

    protected abstract void fetch();

    public void setPrematchPeriod(int period) {
        // Saved before fetch, so the repository already holds the new period when the subclass
        // builds its request.
        repository.savePeriod(period);
        this.period = period;
        fetch();
    }
}
