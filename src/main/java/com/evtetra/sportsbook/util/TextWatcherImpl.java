package com.evtetra.sportsbook.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * No-op adapter for TextWatcher, so subclasses override only what they use.
 */
public class TextWatcherImpl implements TextWatcher {

    /**
     * All bodies are empty, so an override needs no call to super.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
