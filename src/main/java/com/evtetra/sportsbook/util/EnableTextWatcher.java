package com.evtetra.sportsbook.util;

/**
 * A text watcher that can be muted while the code sets the text itself; subclasses check
 * isEnabled() before reacting.
 */
public class EnableTextWatcher extends TextWatcherImpl {

    /**
     * On by default; code that turns it off must turn it back on, or the watcher stays muted.
     */
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
