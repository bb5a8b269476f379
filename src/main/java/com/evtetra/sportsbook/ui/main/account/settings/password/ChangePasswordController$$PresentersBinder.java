package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Links the controller's presenter field to the presenter instance provided for it.
 */
public class ChangePasswordController$$PresentersBinder extends j<ChangePasswordController> {

    @Override
    public List<com.a.a.a.a_2<ChangePasswordController>> getPresenterFields() {
        List<com.a.a.a.a_2<ChangePasswordController>> binders = new ArrayList<>();

        // There is a single presenter field, so the list holds exactly one binder.
        binders.add(new mPresenterBinder());

        return binders;
    }

    public class mPresenterBinder extends com.a.a.a.a_2<ChangePasswordController> {

        public mPresenterBinder() {
            // The field is registered as "mPresenter" with LOCAL scope, but the value is written
            // to the field named presenter.
            super("mPresenter", b.LOCAL,
                    null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordController target, com.a.a.g presenter) {
            target.presenter = ((ChangePasswordPresenter) presenter);
        }

        @Override
        public com.a.a.g<?> providePresenter(ChangePasswordController target) {
            // Delegates creation to the controller, which builds the presenter with its auth
            // delegate and HTTP repository.
            return target.providePresenter();
        }
    }
}
