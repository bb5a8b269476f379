/*
 * An EditText that rewrites its content through a pattern: each underscore takes one input
 * character and every other pattern character is copied in as a separator. After each edit the
 * watcher unmasks the text, keeps it as the raw value if it fits, renders it back through the
 * pattern and writes the result with itself detached. Whenever the selection changes, the cursor
 * is forced to a position computed from the shown text and the raw value.
 */
package com.evtetra.sportsbook.widget;

import com.elegion.maskedphoneedittext.MaskUtils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

import com.evtetra.sportsbook.util.TextWatcherImpl;

public class MaskedNumberEditText extends AppCompatEditText {
    private final char maskChar = '_';
    private String pattern = "__ __ ______";
    /**
     * Last accepted raw input; when an edit unmasks to more characters than there are slots, it is
     * rejected and this value is rendered instead.
     */
    private String text = "";

    public MaskedNumberEditText(Context context) {
        super(context);
        initMask();
    }

    public MaskedNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMask();
    }

    public MaskedNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMask();
    }

    /**
     * Pattern для маски. Символы '_' маркеры, на их место вставятся цифры, спец. символы вводиться не будут
     * @param pattern
     */
    public void setPattern(String pattern) {
        // Takes effect at the next edit; the current text is not rendered again.
        this.pattern = pattern;
    }

    private void initMask() {
        adjustSelection();
        addTextChangedListener(new MaskTextWatcher());
    }

    private final class MaskTextWatcher extends TextWatcherImpl {
        @Override
        public void afterTextChanged(Editable s) {
            // Slot count: the default pattern has 10 underscores.
            final int maxLen = MaskUtils.countMaskChars(pattern, maskChar);

            final String inputStr = MaskUtils.unmask(s.toString());
            // Over-long input keeps the previous value, so an 11th character typed with the
            // default pattern leaves the text unchanged.
            if(inputStr.length() <= maxLen) {
                text = inputStr;
            }

            String resultStr = text;

            // Trims a stored value that is longer than the pattern allows, as can happen after
            // setPattern switches to a shorter pattern.
            if (resultStr.length() > maxLen) {
                resultStr = resultStr.substring(0, maxLen);
            }

            final StringBuilder resultBuilder = new StringBuilder();
            int index = 0;

            // Walks the pattern, copying separators and filling slots until the raw characters run
            // out, so no separator trails the last filled slot: raw "1234" with the default
            // pattern gives "12 34", and raw "12" gives "12".
            for (int i = 0; i < pattern.length(); i++) {
                final char charOfPattern = pattern.charAt(i);
                if (index == resultStr.length()) {
                    break;
                }
                if (maskChar == charOfPattern) {
                    final char charOfInputStr = resultStr.charAt(index);
                    resultBuilder.append(charOfInputStr);
                    index++;
                } else {
                    resultBuilder.append(charOfPattern);
                }
            }

            final String maskedText = resultBuilder.toString();

            // Detaching stops changeText from firing this watcher again and recursing.
            removeTextChangedListener(this);
            changeText(maskedText);
            addTextChangedListener(this);
        }
    }

    public void changeText(CharSequence text) {
        super.setText(text);
        adjustSelection();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Pulls any selection back to the computed cursor position, so the user cannot place the
        // cursor or select a range elsewhere; the inequality check in adjustSelection keeps
        // setSelection from re-entering here endlessly.
        adjustSelection();
    }

    private void adjustSelection() {
        int position = MaskUtils.cursorPosition(getText().toString(), text, maskChar);

        if (getSelectionStart() != position || getSelectionEnd() != position) {
            setSelection(position, position);
        }
    }

}
