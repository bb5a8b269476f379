/*
 * Tells the presenter framework how to create and inject the presenter of PersonalDataController.
 * getPresenterFields lists one field binder, which builds a PersonalDataPresenter and assigns it
 * to the controller's public mPresenter.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.provider.RepositoryProvider;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataController$$PresentersBinder extends PresenterBinder<PersonalDataController> {
    @Override
    public List<PresenterField<PersonalDataController>> getPresenterFields() {
        List<PresenterField<PersonalDataController>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * Привязчик представителя {@link PersonalDataController#mPresenter} данных личных {@link PersonalDataPresenter}
     */
    public class mPresenterBinder extends PresenterField<PersonalDataController> {

        public mPresenterBinder() {
            // PresenterType.LOCAL ties the presenter to this controller instead of sharing it. The
            // null tag leaves tagging to the framework's default.
            super("mPresenter", PresenterType.LOCAL, null, PersonalDataPresenter.class);
        }

        @Override
        public void bind(PersonalDataController target, MvpPresenter presenter) {
            target.mPresenter = (PersonalDataPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PersonalDataController delegateProvider) {
            // Both dependencies come from static providers, and the auth delegate is built from
            // the controller's getHost().
            return new PersonalDataPresenter(RepositoryProvider.provideUserInfoRepository(),
                                             AuthDelegateProvider.provideAuthDelegate(delegateProvider.getHost()));
        }
    }


}
