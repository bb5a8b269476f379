/*
 * Tells the MVP framework how to create and inject the presenter for ChangePasswordController.
 * getPresenterFields returns a single field entry. The framework asks that entry for a presenter
 * through providePresenter, which defers to the controller's own factory method, and then passes
 * the instance to bind, which stores it in the controller's presenter field.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class ChangePasswordController$$PresentersBinder extends PresenterBinder<ChangePasswordController> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ChangePasswordController>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ChangePasswordController>> binders = new ArrayList<>();

        binders.add(new mPresenterBinder());

        return binders;
    }

    public class mPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<ChangePasswordController> {

        public mPresenterBinder() {
            // Registers the field under the tag mPresenter as a LOCAL presenter of class
            // ChangePasswordPresenter, with a null presenter id.
            super("mPresenter", PresenterType.LOCAL,
                    null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordController target, com.arellomobile.mvp.MvpPresenter presenter) {
            target.presenter = ((ChangePasswordPresenter) presenter);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ChangePasswordController target) {
            return target.providePresenter();
        }
    }
}
