package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Tablet version of the presenter binder; it fills mPresenter with a LOCAL presenter from
 * createPresenter.
 */
public class BonusesLayout$$PresentersBinder extends j<BonusesLayout> {

    public BonusesLayout$$PresentersBinder() {
        super();
    }

    @Override
    public List<com.a.a.a.a_2<BonusesLayout>> getPresenterFields() {
        List<com.a.a.a.a_2<BonusesLayout>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<BonusesLayout> {
        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, BonusesLayoutPresenter.class);
        }

        @Override
        public void bind(BonusesLayout target, com.a.a.g presenter) {
            // Assigns the package-private field directly, so the field must stay visible within
            // the package.
            target.mPresenter = (BonusesLayoutPresenter) presenter;
        }

        @Override
        public com.a.a.g<?> providePresenter(BonusesLayout target) {
            return BonusesLayout.createPresenter();
        }
    }
}
