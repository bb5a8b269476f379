/*
 * Null or empty input fails with the shared empty-field message; anything else goes to
 * StringValue.isEmail, which fails with the wrong-email message.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class EmailValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String value) {
        if (TextUtils.isEmpty(value)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }
        return StringValue.isEmail(value) ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.registration_wrong_email);
    }

}
