/*
 * The value is unmasked with MaskUtils, and the digits are length-checked by a
 * TextSizeValidationStrategy built from the same arguments.
 */
package com.evtetra.sportsbook.util.validation;

import com.elegion.maskedphoneedittext.MaskUtils;

public class NumberTextSizeValidationStrategy implements ValidationStrategy {

    private final ValidationStrategy strategy;

    public NumberTextSizeValidationStrategy(int errorMessageRes, int minLength) {
        // A value with no digits gets the empty-field message, not errorMessageRes.
        this.strategy = new TextSizeValidationStrategy(errorMessageRes, minLength);
    }

    @Override
    public ValidationResult validate(String value) {
        // Only the unmasked digits are checked for length against minLength.
        String number = MaskUtils.unmask(value);
        return strategy.validate(number);
    }

}
