/*
 * Checks that the SNILS mask, attached as a text watcher, reformats eleven typed digits and that
 * validation counts only the digits.
 */
package com.evtetra.sportsbook.util.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UniversalMaskedTextValidatorTest {

    @Test
    public void typedSnilsIsFormattedByTheMaskAndValidatedByItsDigits() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(UniversalMaskedTextValidator.insert(field, UniversalMaskedTextValidator.SNILS_MASK));

        // The watcher reacts to setText as it would to typing, so the raw digits are rewritten
        // through the mask.
        field.setText("12345678901");

        assertEquals("123-456-789 01", field.getText().toString());
        assertTrue(UniversalMaskedTextValidator.isNumberValid(field.getText().toString(), 11));
        // Ten digits fall short of the eleven required, even when the text is laid out in the
        // mask's format.
        assertFalse(UniversalMaskedTextValidator.isNumberValid("123-456-789 0", 11));
    }
}
