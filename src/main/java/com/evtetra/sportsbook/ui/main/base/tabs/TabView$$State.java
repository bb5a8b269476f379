/*
 * Sits between TabPresenter and its views in Moxy. Each TabView method wraps its arguments in a
 * command object, passes it to the command queue, calls the same method on every attached view,
 * then tells the queue it was applied. When no view is attached, the method returns right after
 * queuing, so the queue can replay the command through its apply method once a view attaches.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import android.os.Bundle;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Every public method follows one order: build the command, beforeApply, call the views,
 * afterApply.
 */
public class TabView$$State extends MvpViewState<TabView> implements TabView
{
    public class ChangePageCommand extends ViewCommand<TabView> {
        /**
         * Kept on the command so a later replay passes the same position.
         */
        public final int position;

        ChangePageCommand(int position) {
            // Every command here uses the same strategy class OneExecutionStateStrategy.
            super("changePage", OneExecutionStateStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.changePage(position);
        }
    }

    public void changePage(int position) {
        ChangePageCommand changePageCommand = new ChangePageCommand(position);
        // Queued before the view check, so the command survives when no view is attached.
        mViewCommands.beforeApply(changePageCommand);

        // With no views, afterApply is skipped and the command stays queued for the next view that
        // attaches.
        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.changePage(position);
        }

        // Under OneExecutionStateStrategy this drops the command once views have run it, so it is
        // not replayed again.
        mViewCommands.afterApply(changePageCommand);
    }

    /**
     * Same shape as ChangePageCommand, holding the bundle instead of a position.
     */
    public class ShowLiveSportCommand extends ViewCommand<TabView> {
        public final Bundle bundle;

        ShowLiveSportCommand(Bundle bundle) {
            super("showLiveSport", OneExecutionStateStrategy.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showLiveSport(bundle);
        }
    }

    /**
     * Same queue, call and afterApply order as changePage, with the bundle passed through
     * unchanged.
     */
    public void showLiveSport(Bundle bundle) {
        ShowLiveSportCommand showLiveSportCommand = new ShowLiveSportCommand(bundle);
        mViewCommands.beforeApply(showLiveSportCommand);

        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.showLiveSport(bundle);
        }

        mViewCommands.afterApply(showLiveSportCommand);
    }

    /**
     * Holds the bundle for a replayed showPrematchSport.
     */
    public class ShowPrematchSportCommand extends ViewCommand<TabView> {
        public final Bundle bundle;

        ShowPrematchSportCommand(Bundle bundle) {
            super("showPrematchSport", OneExecutionStateStrategy.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchSport(bundle);
        }
    }

    /**
     * Same sequence as changePage; an unattached call waits in the queue.
     */
    public void showPrematchSport(Bundle bundle) {
        ShowPrematchSportCommand showPrematchSportCommand = new ShowPrematchSportCommand(bundle);
        mViewCommands.beforeApply(showPrematchSportCommand);

        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.showPrematchSport(bundle);
        }

        mViewCommands.afterApply(showPrematchSportCommand);
    }

    /**
     * Holds the bundle for a replayed showPrematchRegion.
     */
    public class ShowPrematchRegionCommand extends ViewCommand<TabView> {
        public final Bundle bundle;

        ShowPrematchRegionCommand(Bundle bundle) {
            super("showPrematchRegion", OneExecutionStateStrategy.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchRegion(bundle);
        }
    }

    /**
     * Same sequence as changePage, so the region opens on a later view if none is attached now.
     */
    public void showPrematchRegion(Bundle bundle) {
        ShowPrematchRegionCommand showPrematchRegionCommand = new ShowPrematchRegionCommand(bundle);
        mViewCommands.beforeApply(showPrematchRegionCommand);

        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.showPrematchRegion(bundle);
        }

        mViewCommands.afterApply(showPrematchRegionCommand);
    }

    /**
     * Holds the bundle for a replayed showPrematchLeague.
     */
    public class ShowPrematchLeagueCommand extends ViewCommand<TabView> {
        public final Bundle bundle;

        ShowPrematchLeagueCommand(Bundle bundle) {
            super("showPrematchLeague", OneExecutionStateStrategy.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchLeague(bundle);
        }
    }

    /**
     * Same sequence as changePage for the league screen.
     */
    public void showPrematchLeague(Bundle bundle) {
        ShowPrematchLeagueCommand showPrematchLeagueCommand = new ShowPrematchLeagueCommand(bundle);
        mViewCommands.beforeApply(showPrematchLeagueCommand);

        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.showPrematchLeague(bundle);
        }

        mViewCommands.afterApply(showPrematchLeagueCommand);
    }

    /**
     * Holds the bundle for a replayed showGame.
     */
    public class ShowGameCommand extends ViewCommand<TabView> {
        public final Bundle bundle;

        ShowGameCommand(Bundle bundle) {
            super("showGame", OneExecutionStateStrategy.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showGame(bundle);
        }
    }

    /**
     * Same sequence as changePage: queue, call the views, then afterApply only if any view was
     * attached.
     */
    public void showGame(Bundle bundle) {
        ShowGameCommand showGameCommand = new ShowGameCommand(bundle);
        mViewCommands.beforeApply(showGameCommand);

        if (mViews == null || mViews.isEmpty()) return;
        for (TabView view : mViews) {
            view.showGame(bundle);
        }

        mViewCommands.afterApply(showGameCommand);
    }
}
