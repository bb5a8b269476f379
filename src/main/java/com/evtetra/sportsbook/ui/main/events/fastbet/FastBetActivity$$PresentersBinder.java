/*
 * Tells the Moxy MVP library how to create and inject the activity's presenter. getPresenterFields
 * returns one field descriptor. Its providePresenter builds a FastBetPresenter from the activity's
 * PrivateDataManager, and its bind writes the result into the activity's presenter field.
 */
package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;

import java.util.ArrayList;
import java.util.List;

public class FastBetActivity$$PresentersBinder extends PresenterBinder<FastBetActivity> {

    @Override
    public List<PresenterField<FastBetActivity>> getPresenterFields() {
        List<PresenterField<FastBetActivity>> list = new ArrayList<>();
        list.add(new mFastBetPresenterBinder());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class mFastBetPresenterBinder extends PresenterField<FastBetActivity> {
        public mFastBetPresenterBinder() {
            // PresenterType.LOCAL keys the presenter to this activity rather than sharing it
            // globally; the name string is only a key, and the field actually set is presenter.
            super("mFastBetPresenter", PresenterType.LOCAL, null, FastBetPresenter.class);
        }

        @Override
        public void bind(FastBetActivity target, MvpPresenter presenter) {
            // This assignment relies on FastBetActivity.presenter staying visible within this
            // package.
            target.presenter = (FastBetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FastBetActivity delegate) {
            // A null data manager makes the FastBetPresenter constructor throw
            // IllegalArgumentException.
            return new FastBetPresenter(PrivateDataManagerProvider.provide(delegate));
        }
    }

}
