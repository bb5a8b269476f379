/*
 * Contract for field validators: map input text to a ValidationResult.
 */
package com.evtetra.sportsbook.util.validation;

public interface ValidationStrategy {

    ValidationResult validate(String text);

}
