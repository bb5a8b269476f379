/*
 * Lets the MVP library fill EventsPagerController's mPresenter. It exposes one field descriptor
 * that builds a fresh EventsPagerPresenter on demand and writes the presenter it is handed into
 * the controller's package-visible field.
 */
package com.evtetra.sportsbook.ui.main.events;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class EventsPagerController$$PresentersBinder extends PresenterBinder<EventsPagerController> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<EventsPagerController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<EventsPagerController>> presenterBinders = new ArrayList<>();

        // Binder for EventsPagerController#mPresenter
        mPresenterBinder presenterBinder1 = new mPresenterBinder();
        presenterBinders.add(presenterBinder1);

        return presenterBinders;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<EventsPagerController> {
        public mPresenterBinder() {
            // LOCAL scope keeps the presenter tied to this controller's own delegate instead of
            // sharing it across screens.
            super("mPresenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, EventsPagerPresenter.class);
        }

        @Override
        public void bind(EventsPagerController target, MvpPresenter presenter) {
            // The cast holds because providePresenter only returns EventsPagerPresenter.
            target.mPresenter = (EventsPagerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(EventsPagerController delegated) {
            EventsPagerPresenter presenter = new EventsPagerPresenter();
            return presenter;
        }
    }
}
