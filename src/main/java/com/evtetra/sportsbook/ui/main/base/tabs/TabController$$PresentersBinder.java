/*
 * Tells the Moxy MVP library how TabController gets its presenter. There is one presenter field,
 * described by a nested PresenterField: the library calls providePresenter to create a
 * TabPresenter and bind to assign it to the controller's tabPresenter field.
 */
package com.evtetra.sportsbook.ui.main.base.tabs;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class TabController$$PresentersBinder extends PresenterBinder<TabController>
{
    @Override
    public List<PresenterField<TabController>> getPresenterFields() {
        List<PresenterField<TabController>> presenters = new ArrayList<>();

        presenters.add(new mTabPresenterBinder());
        return presenters;
    }

    public class mTabPresenterBinder extends PresenterField<TabController>
    {
        public mTabPresenterBinder() {
            // LOCAL scopes the presenter to this controller; the null tag leaves tagging to the
            // library's default.
            super("mTabPresenter", PresenterType.LOCAL, null, TabPresenter.class);
        }

        @Override
        public void bind(TabController target, MvpPresenter presenter) {
            // The cast holds because providePresenter and the constructor both name TabPresenter.
            target.tabPresenter = (TabPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TabController delegate) {
            return new TabPresenter();
        }
    }
}
