/*
 * Null or empty input fails with the shared empty-field message; otherwise the address type
 * selects one StringValue check, and a failed check returns the message resource passed to the
 * constructor.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

/**
 * Валидация адреса; набор правил выбирается по addressType (4, 7, 40, 80).
 */
public class AddressValidationStrategy implements ValidationStrategy {

    private final int addressType;
    private final int errorMessageRes;

    /**
     * Both arguments are ints, error resource first and type second, so swapping them still
     * compiles.
     */
    public AddressValidationStrategy(int errorMessageRes, int addressType) {
        this.errorMessageRes = errorMessageRes;
        this.addressType = addressType;
    }

    @Override
    public ValidationResult validate(String value) {
        if (TextUtils.isEmpty(value)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        // Starts false, so any address type outside the four switch cases rejects every non-empty
        // value with errorMessageRes; for example, type 5 with "Main St" is an error.
        boolean isValid = false;

        switch (addressType) {
            case 4:
                isValid = StringValue.isAddress4(value);
                break;

            case 7:
                isValid = StringValue.isAddress7(value);
                break;

            case 40:
                isValid = StringValue.isAddress40(value);
                break;

            case 80:
                isValid = StringValue.isAddress80(value);
                break;
        }

        return isValid ? ValidationResult.ofValid() : ValidationResult.ofError(errorMessageRes);
    }

}
