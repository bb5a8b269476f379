package com.evtetra.sportsbook.ui.main.events;

import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

public class EventsPagerController$$PresentersBinder extends j<EventsPagerController> {

    @Override
    public List<com.a.a.a.a_2<EventsPagerController>> getPresenterFields() {
        List<com.a.a.a.a_2<EventsPagerController>> presenterBinders = new ArrayList<>();

        // Binder for EventsPagerController#mPresenter
        mPresenterBinder presenterBinder1 = new mPresenterBinder();
        presenterBinders.add(presenterBinder1);

        return presenterBinders;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<EventsPagerController> {
        public mPresenterBinder() {
            super("mPresenter", com.a.a.a.b.LOCAL, null, EventsPagerPresenter.class);
        }

        @Override
        public void bind(EventsPagerController target, g presenter) {
            target.mPresenter = (EventsPagerPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(EventsPagerController delegated) {
            EventsPagerPresenter presenter = new EventsPagerPresenter();
            return presenter;
        }
    }
}
