package com.evtetra.sportsbook.ui.main.events;

public class EventsPagerView$$State extends com.a.a.b.a_2<EventsPagerView> implements EventsPagerView {

    @Override
    public void setCollapseIcon(int iconRes) {
        // The command is handed to a before any view sees it, so it exists even when no view is
        // attached.
        SetCollapseIconCommand setCollapseIconCommand = new SetCollapseIconCommand(iconRes);
        a.a(setCollapseIconCommand);

        // With no attached views the command stays with a and is not passed to a.b.
        if (b == null || b.isEmpty()) return;

        // Each attached view gets the call directly, then a.b is told the command has been
        // applied.
        for (EventsPagerView view : b) {
            view.setCollapseIcon(iconRes);
        }

        a.b(setCollapseIconCommand);
    }

    /**
     * Holds the icon id so the call can be applied again to a view later through apply.
     */
    public class SetCollapseIconCommand extends com.a.a.b.b<EventsPagerView> {
        public final int iconRes;

        SetCollapseIconCommand(int iconRes) {
            // The string names the method; the class given with it sets the command's strategy.
            super("setCollapseIcon", com.a.a.b.a.b.class);
            this.iconRes = iconRes;
        }

        @Override
        public void apply(EventsPagerView view) {
            view.setCollapseIcon(iconRes);
        }
    }
}
