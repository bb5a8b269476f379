/*
 * Blank names fail with the empty-field message; other names are checked by
 * StringValue.isPersonName and fail with the caller's message.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class NameValidationStrategy implements ValidationStrategy {

    private final int errorMessageRes;

    public NameValidationStrategy(int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    @Override
    public ValidationResult validate(String name) {
        // The name must be non-null, since trim() is called on it; whitespace-only names count as
        // empty.
        if (TextUtils.isEmpty(name.trim())) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        // The untrimmed name is passed on, so surrounding spaces reach isPersonName.
        return StringValue.isPersonName(name) ? ValidationResult.ofValid() : ValidationResult.ofError(errorMessageRes);
    }

}
