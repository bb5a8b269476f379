/*
 * Declares the screen calls made from the INN presenter side: captcha display, the lookup result,
 * pre-filled personal data and per-field server errors, on top of the keyboard, error and loading
 * calls it inherits.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.net.Uri;

import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

public interface InnView extends HideableKeyboardView, MvpErrorView, MvpLoadingView {

    void showCaptcha(Uri uri);

    void fillInn(String inn);

    void notFoundInn();

    void showErrorCms();

    void clearCaptcha();

    void showLastName(String lastName);

    void showName(String name);

    void showMiddleName(String middleName);

    void showDocSeriesAndNumber(String docSeriesAndNumber);

    void showPassportDate(String passportDate);

    void showBirthday(String birthday);

    /**
     * Each setError method takes one server message for one field, and InnErrorConsumer maps the
     * response keys onto them.
     */
    void setErrorFirstName(String errorFirstName);

    void setErrorSecondName(String errorSecondName);

    void setErrorMiddleName(String errorMiddleName);

    void setErrorDocumentNumber(String errorDocumentNumber);

    void setErrorDocumentDate(String errorDocumentDate);

    void setErrorBirthDate(String errorBirthDate);

    void showErrorSnack(String message);
}
