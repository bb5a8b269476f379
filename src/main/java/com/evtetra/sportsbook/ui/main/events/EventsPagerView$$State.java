package com.evtetra.sportsbook.ui.main.events;

public class EventsPagerView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<EventsPagerView> implements EventsPagerView {

    @Override
    public void setCollapseIcon(int iconRes) {
        // The command is handed to mViewCommands before any view sees it, so it exists even when no view is
        // attached.
        SetCollapseIconCommand setCollapseIconCommand = new SetCollapseIconCommand(iconRes);
        mViewCommands.beforeApply(setCollapseIconCommand);

        // With no attached views the command stays with mViewCommands and is not passed to mViewCommands.afterApply.
        if (mViews == null || mViews.isEmpty()) return;

        // Each attached view gets the call directly, then mViewCommands.afterApply is told the command has been
        // applied.
        for (EventsPagerView view : mViews) {
            view.setCollapseIcon(iconRes);
        }

        mViewCommands.afterApply(setCollapseIconCommand);
    }

    /**
     * Holds the icon id so the call can be applied again to a view later through apply.
     */
    public class SetCollapseIconCommand extends com.arellomobile.mvp.viewstate.ViewCommand<EventsPagerView> {
        public final int iconRes;

        SetCollapseIconCommand(int iconRes) {
            // The string names the method; the class given with it sets the command's strategy.
            super("setCollapseIcon", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(EventsPagerView view) {
            view.setCollapseIcon(iconRes);
        }
    }
}
