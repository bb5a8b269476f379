/*
 * Digit-mask helpers where '#' marks a digit slot: unmask strips non-digits, isNumberValid counts
 * digits, and insert returns a TextWatcher that rewrites the EditText into the mask as the user
 * types. The watcher keeps the last digits it set and a flag for its own edits.
 */
package com.evtetra.sportsbook.util.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class UniversalMaskedTextValidator {

    public final static String INN_MASK = "############";
    public final static String SNILS_MASK = "###-###-### ##";

    public static String unmask(String s) {
        // For example, "123-456" becomes "123456".
        return s.replaceAll("[^0-9]*", "");
    }

    /**
     * maskLength is a digit count: SNILS_MASK has 14 characters but 11 digit slots.
     */
    public static boolean isNumberValid(String number, int maskLength) {
        number = unmask(number);
        return number.length() == maskLength;
    }

    public static TextWatcher insert(final EditText editText, final String mask) {
        return new TextWatcher() {
            boolean isUpdating;
            String old = "";

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = unmask(s.toString());
                String mask1 = "";
                if (!isUpdating) {
                    int index = 0;
                    label:
                    for (char m : mask.toCharArray()) {
                        // A separator is copied when digits grew, or when they shrank and the
                        // digits are not yet used up; for example, with SNILS_MASK, old "123" and
                        // new "1234" give "123-4".
                        if (m != '#' && str.length() > old.length() || m != '#' && str.length() < old.length() && str.length() != index) {
                            mask1 = mask1 + m;
                            continue;
                        }

                        try {
                            mask1 = mask1 + str.charAt(index);
                        } catch (Exception e) {
                            break label;
                        }
                        index++;
                    }

                    // Set before setText, which calls onTextChanged again at once; that nested
                    // call records the digits in old and clears the flag.
                    isUpdating = true;
                    editText.setText(mask1);
                    editText.setSelection(mask1.length());

                    return;
                }
                old = str;
                isUpdating = false;
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
        };
    }

}
