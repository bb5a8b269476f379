package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single LOCAL-scoped presenter for the mPresenter field.
 */
public class EventsController$$PresentersBinder extends j<EventsController> {

    @Override
    public List<com.a.a.a.a_2<EventsController>> getPresenterFields() {
        List<com.a.a.a.a_2<EventsController>> presenterBinders = new ArrayList<>();

        // Binder for EventsController#mPresenter
        mPresenterBinder presenterBinder1 = new mPresenterBinder();
        presenterBinders.add(presenterBinder1);

        return presenterBinders;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<EventsController> {
        public mPresenterBinder() {
            super("mPresenter", com.a.a.a.b.LOCAL, null, EventsPresenter.class);
        }

        @Override
        public void bind(EventsController target, g presenter) {
            // The cast is needed because the base binder passes a raw presenter type.
            target.mPresenter = (EventsPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(EventsController delegated) {
            // A new presenter is built on each call, and no arguments from the controller are
            // used.
            EventsPresenter presenter = new EventsPresenter();
            return presenter;
        }
    }
}
