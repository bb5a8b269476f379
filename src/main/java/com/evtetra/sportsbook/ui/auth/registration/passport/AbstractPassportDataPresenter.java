/*
 * Turns the passport and address form fields into a PassportDataRequest and submits it through a
 * request stream that each subclass supplies, then hands the emitted status back to that subclass.
 * submitPassportData reads the token from AuthDelegate, splits the series from the number and
 * fills PersonalData. It then subscribes with async scheduling, loading decoration through the
 * view state, keyboard hiding and HTTP error mapping. Subclasses implement request to choose the
 * endpoint and handleSubmitResult to react to the status.
 */
package com.evtetra.sportsbook.ui.auth.registration.passport;

import android.text.TextUtils;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.PersonalData;
import com.evtetra.sportsbook.models.http.requests.PassportDataRequest;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.errors.HttpErrorMessageFactory;

import io.reactivex.Flowable;

abstract class AbstractPassportDataPresenter extends BasePresenter<PassportDataMvpView> {

    /**
     * Values written to PersonalData's gender field; isMale chooses between them.
     */
    public static final String GENDER_MALE = "MALE";
    public static final String GENDER_FEMALE = "FEMALE";

    protected final AuthDelegate authDelegate;
    protected final HttpRepository repository;

    AbstractPassportDataPresenter(AuthDelegate authDelegate, HttpRepository repository) {
        this.authDelegate = authDelegate;
        this.repository = repository;
    }

    final void submitPassportData(final String passportSeriesAndNum,
                                  final String passportIssueDate,
                                  final String passportIssuePlace,
                                  final String passportCode,
                                  final boolean isMale,
                                  final String placeOfBirth,
                                  final String region,
                                  final String city,
                                  final String street,
                                  final String construction,
                                  final String house,
                                  final String housing,
                                  final String flat) {

        final String userToken = authDelegate.peekAuthToken();
        // A submission needs a logged-in user: with no token the method throws before it builds
        // anything or touches the network.
        if (userToken == null) throw new IllegalStateException("Try submit passport data when user token is null");

        // the first four characters are the series, the rest is the number
        final String series = passportSeriesAndNum.substring(0, 4);
        // For "1234567890" this yields series "1234" and num "567890"; input shorter than four
        // characters makes substring(0, 4) throw StringIndexOutOfBoundsException.
        final String num = passportSeriesAndNum.substring(4, passportSeriesAndNum.length());
        String gender = isMale ? GENDER_MALE : GENDER_FEMALE;

        final PersonalData personalData = new PersonalData();
        personalData.setDocSeries(series);
        personalData.setDocNum(num);
        personalData.setIssueDate(passportIssueDate);
        personalData.setIssuePlace(passportIssuePlace);
        personalData.setCodePlace(passportCode);
        personalData.setGender(gender);
        personalData.setBirthplace(placeOfBirth);
        personalData.setRegion(region);
        personalData.setLocality(city);
        personalData.setStreet(street);
        personalData.setHouse(house);
        // Optional address parts are set only when they are non-null and non-empty, so blank
        // fields stay unset on PersonalData.
        if (!TextUtils.isEmpty(construction)) personalData.setConstruction(construction);
        if (!TextUtils.isEmpty(housing)) personalData.setHousing(housing);
        if (!TextUtils.isEmpty(flat)) personalData.setFlat(flat);

        PassportDataRequest request = new PassportDataRequest(userToken, personalData);

        // addDisposal takes the subscription. KeyboardHideConsumer runs at subscribe time, emitted
        // values go to handleSubmitResult, and errors go to RxDecor.error with an
        // HttpErrorMessageFactory.
        addDisposal(
                request(request)
                        .compose(RxDecor::async)
                        .compose(RxDecor.loading(getViewState()))
                        .doOnSubscribe(new KeyboardHideConsumer(this))
                        .subscribe(this::handleSubmitResult, RxDecor.error(getViewState(), new HttpErrorMessageFactory())));
    }

    abstract void handleSubmitResult(Integer result);

    protected abstract Flowable<Integer> request(PassportDataRequest request);
}
