package com.evtetra.sportsbook.ui.main.base.tabs;

import android.os.Bundle;

import com.a.a.b.a.c;
import com.a.a.b.a_2;
import com.a.a.b.b;

/**
 * Records every TabView call as a command so views that attach later still get it, and forwards it
 * to views already attached.
 */
public class TabView$$State extends a_2<TabView> implements TabView
{
    public class ChangePageCommand extends b<TabView> {
        public final int position;

        ChangePageCommand(int position) {
            // Every command here uses the same strategy class c.
            super("changePage", c.class);
            this.position = position;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.changePage(position);
        }
    }

    public void changePage(int position) {
        ChangePageCommand changePageCommand = new ChangePageCommand(position);
        // The command is recorded before delivery, so it exists even when no view is attached.
        a.a(changePageCommand);

        // With no attached views it stops here, skipping the second strategy call below.
        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.changePage(position);
        }

        // Runs only after every attached view got the call.
        a.b(changePageCommand);
    }

    public class ShowLiveSportCommand extends b<TabView> {
        public final Bundle bundle;

        ShowLiveSportCommand(Bundle bundle) {
            super("showLiveSport", c.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showLiveSport(bundle);
        }
    }

    public void showLiveSport(Bundle bundle) {
        ShowLiveSportCommand showLiveSportCommand = new ShowLiveSportCommand(bundle);
        // Same order as changePage: record, deliver to attached views, then the second strategy
        // call.
        a.a(showLiveSportCommand);

        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.showLiveSport(bundle);
        }

        a.b(showLiveSportCommand);
    }

    public class ShowPrematchSportCommand extends b<TabView> {
        public final Bundle bundle;

        ShowPrematchSportCommand(Bundle bundle) {
            super("showPrematchSport", c.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchSport(bundle);
        }
    }

    public void showPrematchSport(Bundle bundle) {
        ShowPrematchSportCommand showPrematchSportCommand = new ShowPrematchSportCommand(bundle);
        // Same record-then-deliver order; bundle is kept by reference for replay.
        a.a(showPrematchSportCommand);

        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.showPrematchSport(bundle);
        }

        a.b(showPrematchSportCommand);
    }

    public class ShowPrematchRegionCommand extends b<TabView> {
        public final Bundle bundle;

        ShowPrematchRegionCommand(Bundle bundle) {
            super("showPrematchRegion", c.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchRegion(bundle);
        }
    }

    public void showPrematchRegion(Bundle bundle) {
        ShowPrematchRegionCommand showPrematchRegionCommand = new ShowPrematchRegionCommand(bundle);
        // Same record-then-deliver order as the other commands.
        a.a(showPrematchRegionCommand);

        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.showPrematchRegion(bundle);
        }

        a.b(showPrematchRegionCommand);
    }

    public class ShowPrematchLeagueCommand extends b<TabView> {
        public final Bundle bundle;

        ShowPrematchLeagueCommand(Bundle bundle) {
            super("showPrematchLeague", c.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showPrematchLeague(bundle);
        }
    }

    public void showPrematchLeague(Bundle bundle) {
        ShowPrematchLeagueCommand showPrematchLeagueCommand = new ShowPrematchLeagueCommand(bundle);
        // Same record-then-deliver order as the other commands.
        a.a(showPrematchLeagueCommand);

        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.showPrematchLeague(bundle);
        }

        a.b(showPrematchLeagueCommand);
    }

    public class ShowGameCommand extends b<TabView> {
        public final Bundle bundle;

        ShowGameCommand(Bundle bundle) {
            super("showGame", c.class);
            this.bundle = bundle;
        }

        @Override
        public void apply(TabView mvpView) {
            mvpView.showGame(bundle);
        }
    }

    public void showGame(Bundle bundle) {
        ShowGameCommand showGameCommand = new ShowGameCommand(bundle);
        // Same record-then-deliver order as the other commands.
        a.a(showGameCommand);

        if (b == null || b.isEmpty()) return;
        for (TabView view : b) {
            view.showGame(bundle);
        }

        a.b(showGameCommand);
    }
}
