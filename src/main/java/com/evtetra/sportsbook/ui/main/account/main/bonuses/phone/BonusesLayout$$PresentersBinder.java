package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter fields of the phone BonusesLayout so they can be filled when the view is
 * created.
 */
public class BonusesLayout$$PresentersBinder extends j<BonusesLayout> {

    public BonusesLayout$$PresentersBinder() {
        super();
    }

    @Override
    public List<a_2<BonusesLayout>> getPresenterFields() {
        List<a_2<BonusesLayout>> list = new ArrayList<>();
        list.add(new mPresenterBinder());
        return list;
    }

    /**
     * Declares mPresenter as a LOCAL presenter with no tag, made by BonusesLayout.createPresenter.
     */
    public class mPresenterBinder extends a_2<BonusesLayout> {
        public mPresenterBinder() {
            super("mPresenter", b.LOCAL, null, BonusesLayoutPresenter.class);
        }

        @Override
        public void bind(BonusesLayout target, com.a.a.g presenter) {
            // Writes straight into the package-private field, so mPresenter must not be made
            // private.
            target.mPresenter = (BonusesLayoutPresenter) presenter;
        }

        @Override
        public com.a.a.g<?> providePresenter(BonusesLayout target) {
            return BonusesLayout.createPresenter();
        }
    }
}
