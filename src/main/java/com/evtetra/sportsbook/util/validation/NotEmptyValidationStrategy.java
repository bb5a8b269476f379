/*
 * Null or zero-length text fails with a configurable message; whitespace-only text passes.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;

public class NotEmptyValidationStrategy implements ValidationStrategy {

    private final int errorMessageRes;

    public NotEmptyValidationStrategy(int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    /**
     * Defaults the message to the shared empty-field warning.
     */
    public NotEmptyValidationStrategy() {
        this(R.string.registration_common_empty_field_warning);
    }

    @Override
    public ValidationResult validate(String text) {
        return TextUtils.isEmpty(text) ? ValidationResult.ofError(errorMessageRes) : ValidationResult.ofValid();
    }

}
