/*
 * Moxy binder for the tablet bonuses widget, matching the phone one: one LOCAL field, mPresenter,
 * of this package's BonusesLayoutPresenter, with no tag. providePresenter creates the presenter
 * through the tablet BonusesLayout.createPresenter(). bind assigns it directly to the widget's
 * package-visible field, so that field must stay non-private and keep this name.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.tablet;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class BonusesLayout$$PresentersBinder extends PresenterBinder<BonusesLayout> {

    public BonusesLayout$$PresentersBinder() {
        super();
    }

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<BonusesLayout>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<BonusesLayout>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<BonusesLayout> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, BonusesLayoutPresenter.class);
        }

        @Override
        public void bind(BonusesLayout target, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast targets the tablet presenter class; the phone package has its own class
            // with the same simple name.
            target.mPresenter = (BonusesLayoutPresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(BonusesLayout target) {
            return BonusesLayout.createPresenter();
        }
    }
}
