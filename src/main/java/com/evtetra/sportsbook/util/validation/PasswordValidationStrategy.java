/*
 * Null or empty input gives the empty-field warning; otherwise StringValue.isCorrectPassword
 * decides, and a failure gives the password-suggestion message.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class PasswordValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String password) {
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        } else if (!StringValue.isCorrectPassword(password)) {
            return ValidationResult.ofError(R.string.wrong_password_suggestion_error);
        }

        return ValidationResult.ofValid();
    }

}
