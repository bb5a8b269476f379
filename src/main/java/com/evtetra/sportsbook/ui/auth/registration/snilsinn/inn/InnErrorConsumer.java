/*
 * Handles a failed INN lookup. It always clears the shown captcha and requests a new one first,
 * then either maps an HTTP 400 body to per-field messages on the view state or passes the error to
 * presenter.handleError.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import android.text.TextUtils;

import com.evtetra.sportsbook.models.http.responses.InnResponse;
import com.evtetra.sportsbook.repository.fabrics.NotValidFieldsFabric;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

final class InnErrorConsumer implements Consumer {

    private final InnPresenter presenter;

    InnErrorConsumer(InnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        final Throwable t = (Throwable) o;
        // Done before the error is inspected, so every failure path ends with a fresh captcha,
        // including the early return for an undecodable body.
        presenter.getViewState().clearCaptcha();
        presenter.getCaptcha();

        if (t instanceof HttpException && ((HttpException) t).code() == 400) {
            // A 400 response carries per-field validation errors; show the first one of each field.
            Map<String, List<InnResponse.ErrorMessage>> errors = NotValidFieldsFabric.decode((HttpException) t);
            // A 400 whose body NotValidFieldsFabric.decode cannot turn into a map is handled like
            // any other error.
            if (errors == null) {
                presenter.handleError(t);
                return;
            }
            for (Map.Entry<String, List<InnResponse.ErrorMessage>> error : errors.entrySet()) {
                if (error.getValue() == null || error.getValue().isEmpty()) {
                    continue;
                }
                // Only the first message of a field is used; for example, last_name with two
                // messages sends just the first to setErrorSecondName.
                InnResponse.ErrorMessage errorMessage = error.getValue().get(0);
                if (errorMessage == null || TextUtils.isEmpty(errorMessage.getMessage())) {
                    continue;
                }
                // Keys not listed here are dropped with no message; last_name maps to
                // setErrorSecondName, and captcha goes to a snackbar because it has no field of
                // its own.
                switch (error.getKey()) {
                    case "first_name":
                        presenter.getViewState().setErrorFirstName(errorMessage.getMessage());
                        break;
                    case "last_name":
                        presenter.getViewState().setErrorSecondName(errorMessage.getMessage());
                        break;
                    case "middle_name":
                        presenter.getViewState().setErrorMiddleName(errorMessage.getMessage());
                        break;
                    case "document_number":
                        presenter.getViewState().setErrorDocumentNumber(errorMessage.getMessage());
                        break;
                    case "document_date":
                        presenter.getViewState().setErrorDocumentDate(errorMessage.getMessage());
                        break;
                    case "birthdate":
                        presenter.getViewState().setErrorBirthDate(errorMessage.getMessage());
                        break;
                    case "captcha":
                        presenter.getViewState().showErrorSnack(errorMessage.getMessage());
                        break;
                }
            }
        } else {
            // Non-HTTP failures and any status other than 400 end up here.
            presenter.handleError(t);
        }
    }
}
