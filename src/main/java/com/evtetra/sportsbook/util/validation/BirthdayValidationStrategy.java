/*
 * Accepts a date string only when it parses with dateFormat to a moment no later than 18 years
 * before now.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.DateTimeUtil;

import java.util.Calendar;

public class BirthdayValidationStrategy implements ValidationStrategy {

    private final String dateFormat;

    public BirthdayValidationStrategy(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public ValidationResult validate(String value) {
        if (TextUtils.isEmpty(value)) {
            return ValidationResult.ofError(R.string.registration_common_empty_field_warning);
        }

        Calendar maxBirthdayCalendar = Calendar.getInstance();
        // Subtracts 18 from the year while keeping the current day and time, so the limit is this
        // exact moment 18 years ago.
        maxBirthdayCalendar.set(Calendar.YEAR, maxBirthdayCalendar.get(Calendar.YEAR) - 18);

        // Both sides are compared as milliseconds; a value equal to the limit passes, and one a
        // day later fails.
        boolean isAdult = Long.compare(DateTimeUtil.parseWith(value, dateFormat), maxBirthdayCalendar.getTimeInMillis()) <= 0;

        return isAdult ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.registration_new_user_screen_hint_birthday_warning);
    }

}
