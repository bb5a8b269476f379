/*
 * Stand-in for MaskedPhoneEditText of the MaskedPhoneEditText library (com.elegion.maskedphoneedittext):
 * not served from Maven Central; own code with only the members this app calls. It formats a Russian
 * phone number as "+7 (XXX) XXX-XX-XX" while it is typed.
 */
package com.elegion.maskedphoneedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class MaskedPhoneEditText extends AppCompatEditText {

    static final String COUNTRY_CODE = "7";
    private static final String PREFIX = "+" + COUNTRY_CODE;
    private static final char MASK_CHAR = '_';
    private static final String MASK = PREFIX + " (___) ___-__-__";

    private final TextWatcher maskWatcher = new TextWatcher() {
        private String before = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            before = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String digits = phoneDigits(s.toString());
            // Erasing a mask literal only would change nothing, so it takes the digit before it.
            if (s.length() < before.length() && digits.equals(phoneDigits(before)) && !digits.isEmpty()) {
                digits = digits.substring(0, digits.length() - 1);
            }
            String masked = format(digits);
            if (!masked.equals(s.toString())) {
                removeTextChangedListener(this);
                setText(masked);
                setSelection(masked.length());
                addTextChangedListener(this);
            }
        }
    };

    public MaskedPhoneEditText(Context context) {
        super(context);
        addTextChangedListener(maskWatcher);
    }

    public MaskedPhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(maskWatcher);
    }

    public MaskedPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(maskWatcher);
    }

    /**
     * The digits entered after the country code, without the mask.
     */
    public String getPhoneNumber() {
        return phoneDigits(getText() == null ? "" : getText().toString());
    }

    private static String phoneDigits(String text) {
        String digits = text.startsWith(PREFIX)
                ? MaskUtils.unmask(text.substring(PREFIX.length()))
                : MaskUtils.unmask(text);
        int max = MaskUtils.countMaskChars(MASK, MASK_CHAR);
        return digits.length() > max ? digits.substring(0, max) : digits;
    }

    /**
     * Fills the mask with the digits up to the last one; no digits give an empty text.
     */
    private static String format(String digits) {
        if (digits.isEmpty()) {
            return "";
        }
        StringBuilder masked = new StringBuilder();
        int index = 0;
        for (int i = 0; i < MASK.length() && index < digits.length(); i++) {
            char c = MASK.charAt(i);
            if (c == MASK_CHAR) {
                masked.append(digits.charAt(index++));
            } else {
                masked.append(c);
            }
        }
        return masked.toString();
    }
}
