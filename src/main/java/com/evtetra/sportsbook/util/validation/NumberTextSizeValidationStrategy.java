package com.evtetra.sportsbook.util.validation;

import com.elegion.maskedphoneedittext.a.a_2;

public class NumberTextSizeValidationStrategy implements ValidationStrategy {

    private final ValidationStrategy strategy;

    public NumberTextSizeValidationStrategy(int errorMessageRes, int minLength) {
        this.strategy = new TextSizeValidationStrategy(errorMessageRes, minLength);
    }

    @Override
    public ValidationResult validate(String value) {
        // Only the value that a_2.b returns is checked for length against minLength.
        String number = a_2.b(value);
        return strategy.validate(number);
    }

}
