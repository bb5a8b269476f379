/*
 * Tells the MVP library which presenter the fragment owns and how to create and inject it.
 * getPresenterFields returns one field descriptor: its providePresenter asks the fragment to build
 * the presenter, and its bind writes the resulting instance into the fragment's presenter field.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class ChangePhoneNumberFragment$$PresentersBinder extends PresenterBinder<ChangePhoneNumberFragment> {


      public class mPresenterBinder extends PresenterField<ChangePhoneNumberFragment> {

      public mPresenterBinder(){
        // Registered as a LOCAL presenter of class ChangePhoneNumberPresenter; the cast in bind
        // depends on that class matching what providePresenter returns.
        super("mPresenter", PresenterType.LOCAL, null, ChangePhoneNumberPresenter.class);
      }

      @Override
      public void bind(ChangePhoneNumberFragment target, MvpPresenter presenter) {
        target.presenter = (ChangePhoneNumberPresenter) presenter;
      }

      @Override
      public MvpPresenter<?> providePresenter(ChangePhoneNumberFragment target) {
        // The fragment builds the presenter itself because the presenter needs the activity's
        // AuthDelegate and the HTTP repository.
        return target.providePresenter();
      }
    }

  @Override
  public List<PresenterField<ChangePhoneNumberFragment>> getPresenterFields() {
    List<PresenterField<ChangePhoneNumberFragment>> presenters =
        new ArrayList<>();
    // A single entry, since the fragment has one presenter field.
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
