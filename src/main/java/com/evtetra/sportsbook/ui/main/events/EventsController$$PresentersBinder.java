/*
 * Tells the MVP library how to fill EventsController's mPresenter field. getPresenterFields
 * returns one field descriptor, which builds a new EventsPresenter when asked and writes the
 * presenter it is given into the controller. Because bind assigns the field directly, mPresenter
 * has to stay non-private and in this package.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class EventsController$$PresentersBinder extends PresenterBinder<EventsController> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<EventsController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<EventsController>> presenterBinders = new ArrayList<>();

        // Binder for EventsController#mPresenter
        mPresenterBinder presenterBinder1 = new mPresenterBinder();
        presenterBinders.add(presenterBinder1);

        return presenterBinders;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<EventsController> {
        public mPresenterBinder() {
            // LOCAL scope ties the presenter to this controller's own delegate rather than to a
            // store shared across screens.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EventsPresenter.class);
        }

        @Override
        public void bind(EventsController target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever builds an EventsPresenter.
            target.mPresenter = (EventsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventsController delegated) {
            EventsPresenter presenter = new EventsPresenter();
            return presenter;
        }
    }
}
