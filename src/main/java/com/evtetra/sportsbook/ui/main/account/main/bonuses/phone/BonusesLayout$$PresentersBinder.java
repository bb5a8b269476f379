/*
 * Moxy binder for the phone bonuses widget. It declares one LOCAL presenter field, mPresenter, of
 * type BonusesLayoutPresenter with no tag. providePresenter builds the presenter through
 * BonusesLayout.createPresenter(), and bind writes the instance straight into the widget's
 * package-visible field, so that field must keep its name and stay non-private.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class BonusesLayout$$PresentersBinder extends PresenterBinder<BonusesLayout> {

    public BonusesLayout$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<BonusesLayout>> getPresenterFields() {
        List<PresenterField<BonusesLayout>> list = new ArrayList<>();
        // One entry per presenter field of BonusesLayout; this widget has only mPresenter.
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends PresenterField<BonusesLayout> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BonusesLayoutPresenter.class);
        }

        @Override
        public void bind(BonusesLayout target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.mPresenter = (BonusesLayoutPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(BonusesLayout target) {
            return BonusesLayout.createPresenter();
        }
    }
}
