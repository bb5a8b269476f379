/*
 * Stands between MultiselectRegionsPresenter and its attached views. Each method wraps its call in
 * a command, lets the command list record it through beforeApply, calls every attached view, and
 * only then runs afterApply. With no view attached the call stops after beforeApply, so the
 * recorded command is replayed when a view attaches, as far as its strategy allows.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.models.view.ViewModelRegion;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MultiselectRegionsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<MultiselectRegionsView> implements MultiselectRegionsView {
    @Override
    public void updateRegions(final List<ViewModelRegion> regions, final Set<Long> selectedIds) {
        final UpdateRegionsCommand command = new UpdateRegionsCommand(regions, selectedIds);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            final Iterator<MultiselectRegionsView> iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().updateRegions(regions, selectedIds);
            }
            // Skipped when no view is attached, which is what leaves a one-shot command queued for
            // the next attach.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void openLeaguesScreen(final RouterTransaction transaction) {
        final OpenLeaguesScreenCommand command = new OpenLeaguesScreenCommand(transaction);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            final Iterator<MultiselectRegionsView> iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().openLeaguesScreen(transaction);
            }
            // Removal here means a screen push requested while detached happens once, on the next
            // attach, and not again after that.
            this.mViewCommands.afterApply(command);
        }
    }

    @Override
    public void onNextButtonVisibilityChanged(final boolean visible) {
        final OnNextButtonVisibilityChangedCommand command = new OnNextButtonVisibilityChangedCommand(visible);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            final Iterator<MultiselectRegionsView> iterator = this.mViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().onNextButtonVisibilityChanged(visible);
            }
            // Under AddToEnd the command stays, so every visibility change is kept and replayed in
            // order: true, false, true while detached all replay, leaving the button visible.
            this.mViewCommands.afterApply(command);
        }
    }

    public class OnNextButtonVisibilityChangedCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MultiselectRegionsView> {
        public final boolean visible;

        OnNextButtonVisibilityChangedCommand(final boolean visible) {
            // AddToEnd keeps every call in the log, which grows by one per visibility change.
            super("onNextButtonVisibilityChanged", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(final MultiselectRegionsView multiselectRegionsView) {
            multiselectRegionsView.onNextButtonVisibilityChanged(this.visible);
        }
    }

    public class OpenLeaguesScreenCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MultiselectRegionsView> {
        public final RouterTransaction transaction;

        OpenLeaguesScreenCommand(final RouterTransaction transaction) {
            // One-shot: kept until it has run once, then dropped from the log.
            super("openLeaguesScreen", OneExecutionStateStrategy.class);
            this.transaction = transaction;
        }

        @Override
        public void apply(final MultiselectRegionsView multiselectRegionsView) {
            multiselectRegionsView.openLeaguesScreen(this.transaction);
        }
    }

    public class UpdateRegionsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<MultiselectRegionsView> {
        /**
         * The list and the set are stored as passed, not copied.
         */
        public final List<ViewModelRegion> regions;
        public final Set<Long> selectedIds;

        UpdateRegionsCommand(final List<ViewModelRegion> regions, final Set<Long> selectedIds) {
            // Also one-shot, so a refresh is not replayed after a view has received it; the
            // presenter resends it in attachView.
            super("updateRegions", OneExecutionStateStrategy.class);
            this.regions = regions;
            this.selectedIds = selectedIds;
        }

        @Override
        public void apply(final MultiselectRegionsView multiselectRegionsView) {
            multiselectRegionsView.updateRegions(this.regions, this.selectedIds);
        }
    }
}
