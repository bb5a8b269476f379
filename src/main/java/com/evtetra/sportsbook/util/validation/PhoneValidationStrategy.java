package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.elegion.maskedphoneedittext.a.a_2;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class PhoneValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String text) {
        String phoneNumber = a_2.b(text);

        // The empty check is made on a_2.a of the converted value, which can differ from the value
        // passed to isCorrectPhone.
        if (TextUtils.isEmpty(a_2.a(phoneNumber))) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        return StringValue.isCorrectPhone(phoneNumber) ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.registration_wrong_number);
    }

}
