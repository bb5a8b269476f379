package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.elegion.maskedphoneedittext.MaskUtils;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class PhoneValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String text) {
        String phoneNumber = MaskUtils.unmask(text);

        // The empty check is made on the digits after the country code, which can differ from the value
        // passed to isCorrectPhone.
        if (TextUtils.isEmpty(MaskUtils.stripCountryCode(phoneNumber))) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        return StringValue.isCorrectPhone(phoneNumber) ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.registration_wrong_number);
    }

}
