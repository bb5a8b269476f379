package com.evtetra.sportsbook.ui.auth.registration.phone.change;

import com.a.a.a.a_2;
import com.a.a.a.b;
import com.evtetra.sportsbook.viewstate.g;
import com.evtetra.sportsbook.viewstate.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the presenter to the fragment through a single LOCAL binder registered under the name
 * "mPresenter".
 */
public class ChangePhoneNumberFragment$$PresentersBinder extends j<ChangePhoneNumberFragment> {


      public class mPresenterBinder extends a_2<ChangePhoneNumberFragment> {

      public mPresenterBinder(){
        super("mPresenter", b.LOCAL, null, ChangePhoneNumberPresenter.class);
      }

      @Override
      public void bind(ChangePhoneNumberFragment target, g presenter) {
        // Writes the package-private field directly, which is why the presenter field in the
        // fragment cannot be private.
        target.presenter = (ChangePhoneNumberPresenter) presenter;
      }

      @Override
      public g<?> providePresenter(ChangePhoneNumberFragment target) {
        return target.providePresenter();
      }
    }

  @Override
  public List<a_2<ChangePhoneNumberFragment>> getPresenterFields() {
    List<a_2<ChangePhoneNumberFragment>> presenters =
        new ArrayList<>();
    presenters.add(new mPresenterBinder());
    return presenters;
  }
}
