/*
 * Drives the INN lookup screen. On first attach it prefills the form from the logged-in user's
 * personal data; it also loads captchas on request and sends the form, with the current captcha
 * token, to InnRepository. Each request runs through RxDecor's async and loading transformers, and
 * its result or error goes to a consumer class or to handleError. The captcha and lookup
 * subscriptions are held in fields, so a new request cancels the previous one and detachView
 * cancels both.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.content.Context;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.Captcha;
import com.evtetra.sportsbook.models.http.requests.GetInnRequest;
import com.evtetra.sportsbook.models.http.responses.PersonalDataResponse;
import com.evtetra.sportsbook.repository.InnRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.errors.ErrorMessageFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableTransformer;

import java.util.Calendar;

public class InnPresenter extends BasePresenter<InnView> {

  private Disposable innDisposable;

  private Disposable captchaDisposable;


  private final InnRepository innRepository;

  private final AuthDelegate authDelegate;

  private final UserRepository userRepository;

  /**
   * Package-visible and null until it is set; findInn does nothing while it is null.
   */
  Captcha captcha;

  public InnPresenter(InnRepository pInnRepository, AuthDelegate pAuthDelegate, UserRepository pUserRepository) {
    innRepository = pInnRepository;
    authDelegate = pAuthDelegate;
    userRepository = pUserRepository;
  }

  public void getCaptcha() {
    // Cancelling the previous request means that only the latest captcha reaches
    // CaptchaLoadedConsumer.
    RxDecor.dispose(captchaDisposable);

    captchaDisposable = innRepository.getCaptcha()
            .compose(RxDecor::async)
            .compose(RxDecor.singleLoading(getViewState()))
            .subscribe(new CaptchaLoadedConsumer(this),
                    this::handleError);
  }

  @Override
  protected void onFirstViewAttach() {
    checkPersonalData();
  }

  @Override
  public void detachView(InnView view) {
    RxDecor.dispose(innDisposable);
    RxDecor.dispose(captchaDisposable);
    super.detachView(view);
  }

  final void handleError(Throwable throwable) {
    // Matches the exact runtime class against the set, so a subclass of a listed exception goes to
    // showErrorCms.
    if (RxDecor.NETWORK_EXCEPTIONS.contains(throwable.getClass())) {
      getViewState().showNetworkError();

    } else {
      getViewState().showErrorCms();
    }
  }

  public void findInn(String pFirstName,
                      String pSecondName,
                      String pPatronymic,
                      String pDocumentNumber,
                      String pDocumentDate,
                      String pBirthDate,
                      String pCaptcha) {

    if (captcha != null) {

      RxDecor.dispose(innDisposable);

      getViewState().hideKeyboard();

      // Dates arrive as shown in the form and are rewritten; for example, "05.03.1990" becomes
      // "1990-03-05".
      String newDocDate = DateTimeUtil.convertDateToPattern(pDocumentDate, "dd.MM.yyyy", "yyyy-MM-dd");
      String newBirthDate = DateTimeUtil.convertDateToPattern(pBirthDate, "dd.MM.yyyy", "yyyy-MM-dd");

      // The request constructor takes the patronymic before the second name, unlike this method's
      // parameter order.
      GetInnRequest innRequest = new GetInnRequest(pFirstName, pPatronymic, pSecondName, newBirthDate, pDocumentNumber, newDocDate, captcha.getToken(), pCaptcha);
      innDisposable = innRepository.getInn(innRequest)
              .compose(RxDecor::async)
              .compose(RxDecor.singleLoading(getViewState()))
              .subscribe(
                      new InnResponseConsumer(this),
                      new InnErrorConsumer(this));
    }
  }

  static String formatDate(int pYear, int pMonth, int pDay) {
    Calendar calendar = Calendar.getInstance();
    // Calendar months start at 0, so formatDate(1990, 2, 5) gives "05.03.1990".
    calendar.set(pYear, pMonth, pDay);
    return DateTimeUtil.formatWith(calendar.getTimeInMillis(), "dd.MM.yyyy");
  }

  public void checkPersonalData() {
    if (authDelegate.isLoggedIn()) {
      // Tracked through addDisposal, not through the two fields that detachView disposes; nothing
      // is requested for a logged-out user.
      addDisposal(userRepository.getPersonalData(authDelegate.peekAuthToken())
              .map(PersonalDataResponse::getPersonalData)
              .compose(RxDecor::async)
              .compose(RxDecor.loading(getViewState()))
              .subscribe(
                      new PersonalDataConsumer(this),
                      new InnErrorHandler(this))
      );
    }
  }

  final static class InnErrorMessageFactory implements ErrorMessageFactory {

    @Override
    public final String getErrorMessage(Context pContext, int pCode) {
      // Code -1 maps to the loading error text; any other code gives the same generic message.
      return pCode == -1 ? pContext.getString(R.string.registration_methods_snils_error_loading) : pContext.getString(R.string.auth_error_code_1);
    }
  }
}
