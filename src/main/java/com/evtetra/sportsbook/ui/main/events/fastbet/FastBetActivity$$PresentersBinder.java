package com.evtetra.sportsbook.ui.main.events.fastbet;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the activity's single presenter field and how to create it.
 */
public class FastBetActivity$$PresentersBinder extends j<FastBetActivity> {

    @Override
    public List<a_2<FastBetActivity>> getPresenterFields() {
        List<a_2<FastBetActivity>> list = new ArrayList<>();
        list.add(new mFastBetPresenterBinder());
        return list;
    }

    @SuppressWarnings("unchecked")
    public class mFastBetPresenterBinder extends a_2<FastBetActivity> {
        public mFastBetPresenterBinder() {
            // The tag must match the field the presenter is bound to; the presenter class is
            // FastBetPresenter.
            super("mFastBetPresenter", b.LOCAL, null, FastBetPresenter.class);
        }

        @Override
        public void bind(FastBetActivity target, g presenter) {
            // The cast relies on providePresenter creating a FastBetPresenter.
            target.presenter = (FastBetPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(FastBetActivity delegate) {
            // The activity itself is the context for the private data manager.
            return new FastBetPresenter(PrivateDataManagerProvider.provide(delegate));
        }
    }

}
