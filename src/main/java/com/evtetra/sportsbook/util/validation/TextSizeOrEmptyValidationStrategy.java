/*
 * Accepts empty text or text of at least minLength characters; with minLength 3, "" and "abc" pass
 * and "ab" fails.
 */
package com.evtetra.sportsbook.util.validation;

public class TextSizeOrEmptyValidationStrategy implements ValidationStrategy {

    private final int errorMessageRes;
    private int minLength;

    public TextSizeOrEmptyValidationStrategy(int errorMessageRes, int minLength) {
        this.errorMessageRes = errorMessageRes;
        this.minLength = minLength;
    }

    @Override
    public ValidationResult validate(String text) {
        // String.isEmpty is called directly, so text must be non-null.
        boolean isNormalized = text.isEmpty() || (text.length() >= minLength);
        return isNormalized ? ValidationResult.ofValid() : ValidationResult.ofError(errorMessageRes);
    }

}
