/*
 * View-state proxy for EventsView: each call is recorded as a command with mViewCommands and
 * forwarded to every attached view, so views that attach later can be brought up to date.
 */
package com.evtetra.sportsbook.ui.main.events;

public class EventsView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EventsView> implements EventsView {

    @Override
    public void setBannerPagerVisibility(boolean visibility) {
        // Like the collapse icon command: handed to mViewCommands first and kept when no view is attached.
        SetBannerPagerVisibilityCommand setBannerPagerVisibilityCommand = new SetBannerPagerVisibilityCommand(visibility);
        mViewCommands.beforeApply(setBannerPagerVisibilityCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (EventsView view : mViews) {
            view.setBannerPagerVisibility(visibility);
        }

        mViewCommands.afterApply(setBannerPagerVisibilityCommand);
    }

    public class SetBannerPagerVisibilityCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EventsView> {
        public final boolean visibility;

        SetBannerPagerVisibilityCommand(boolean visibility) {
            // AddToEndSingleStrategy keeps only the latest command with the tag
            // "setBannerPagerVisibility", so a view that attaches later is replayed just the last
            // visibility, not every earlier change.
            super("setBannerPagerVisibility", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(EventsView view) {
            view.setBannerPagerVisibility(visibility);
        }
    }
}
