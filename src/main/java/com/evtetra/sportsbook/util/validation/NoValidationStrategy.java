/*
 * Accepts every input, including null, because validate never reads its argument.
 */
package com.evtetra.sportsbook.util.validation;

public class NoValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String value) {
        return ValidationResult.ofValid();
    }

}
