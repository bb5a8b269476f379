package com.evtetra.sportsbook.util.validation;

public class ValidationResult {

    private final boolean valid;
    private String errorString;
    private final int errorMessageRes;

    public boolean isValid() {
        return valid;
    }

    /**
     * Returns the int boxed, so a valid result gives 0, not null.
     */
    public Integer getValidationErrorMessageRes() {
        return errorMessageRes;
    }

    public String getValidationErrorString() {
        return errorString;
    }

    private ValidationResult(boolean valid, int errorMessageRes) {
        this.valid = valid;
        this.errorMessageRes = errorMessageRes;
        this.errorString = null;
    }

    static ValidationResult ofValid() {
        return new ValidationResult(true, 0);
    }

    static ValidationResult ofError(int errorMessageRes) {
        return new ValidationResult(false, errorMessageRes);
    }

}
