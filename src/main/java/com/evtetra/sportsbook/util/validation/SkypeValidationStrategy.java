/*
 * Null or empty input gives the empty-field warning; otherwise StringValue.isCorrectSkypeNumber
 * decides, and a failure gives the incorrect-login message.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class SkypeValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String text) {
        if (TextUtils.isEmpty(text)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        return StringValue.isCorrectSkypeNumber(text) ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.registration_skype_incorrect_login);
    }

}
