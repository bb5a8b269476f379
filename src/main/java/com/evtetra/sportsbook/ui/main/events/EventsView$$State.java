package com.evtetra.sportsbook.ui.main.events;

public class EventsView$$State extends com.a.a.b.a_2<EventsView> implements EventsView {

    @Override
    public void setBannerPagerVisibility(boolean visibility) {
        // Like the collapse icon command: handed to a first and kept when no view is attached.
        SetBannerPagerVisibilityCommand setBannerPagerVisibilityCommand = new SetBannerPagerVisibilityCommand(visibility);
        a.a(setBannerPagerVisibilityCommand);

        if (b == null || b.isEmpty()) return;

        for (EventsView view : b) {
            view.setBannerPagerVisibility(visibility);
        }

        // Reached only when at least one view was attached and got the call.
        a.b(setBannerPagerVisibilityCommand);
    }

    public class SetBannerPagerVisibilityCommand extends com.a.a.b.b<EventsView> {
        public final boolean visibility;

        SetBannerPagerVisibilityCommand(boolean visibility) {
            // Uses a different strategy class from the collapse icon command.
            super("setBannerPagerVisibility", com.a.a.b.a.a_2.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(EventsView view) {
            view.setBannerPagerVisibility(visibility);
        }
    }
}
