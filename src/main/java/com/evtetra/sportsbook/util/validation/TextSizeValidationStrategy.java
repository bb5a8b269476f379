/*
 * Null or empty text gives the shared empty-field message, and shorter text gives errorMessageRes,
 * which defaults to the wrong-text-size message.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;

public class TextSizeValidationStrategy implements ValidationStrategy {

    private final int errorMessageRes;
    private int minLength;

    public TextSizeValidationStrategy(int errorMessageRes, int minLength) {
        this.errorMessageRes = errorMessageRes;
        this.minLength = minLength;
    }

    public TextSizeValidationStrategy(int minLength) {
        this(R.string.registration_common_wrong_text_size, minLength);
    }

    @Override
    public ValidationResult validate(String text) {
        if (TextUtils.isEmpty(text)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        } else if (text.length() < minLength) {
            return ValidationResult.ofError(errorMessageRes);
        }

        return ValidationResult.ofValid();
    }

}
