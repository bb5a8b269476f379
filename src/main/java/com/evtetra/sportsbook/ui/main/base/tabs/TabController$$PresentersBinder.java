package com.evtetra.sportsbook.ui.main.base.tabs;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the presenter library to create a local TabPresenter per controller and assign it to
 * tabPresenter.
 */
public class TabController$$PresentersBinder extends j<TabController>
{
    @Override
    public List<a_2<TabController>> getPresenterFields() {
        List<a_2<TabController>> presenters = new ArrayList<>();

        presenters.add(new mTabPresenterBinder());
        return presenters;
    }

    public class mTabPresenterBinder extends a_2<TabController>
    {
        public mTabPresenterBinder() {
            // The field name here does not match the field that bind writes to; the binding
            // happens through bind.
            super("mTabPresenter", b.LOCAL, null, TabPresenter.class);
        }

        @Override
        public void bind(TabController target, g presenter) {
            target.tabPresenter = (TabPresenter) presenter;
        }

        @Override
        public g<?> providePresenter(TabController delegate) {
            // A new presenter is made per controller, so no state is shared between tabs.
            return new TabPresenter();
        }
    }
}
