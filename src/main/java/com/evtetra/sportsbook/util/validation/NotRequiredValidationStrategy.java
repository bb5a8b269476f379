/*
 * Makes any strategy optional: null or empty input is accepted outright, and only non-empty input
 * reaches the wrapped strategy.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.TextUtils;

public class NotRequiredValidationStrategy implements ValidationStrategy {

    private final ValidationStrategy strategy;

    public NotRequiredValidationStrategy(ValidationStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public ValidationResult validate(String value) {
        return TextUtils.isEmpty(value) ? ValidationResult.ofValid() : strategy.validate(value);
    }

}
