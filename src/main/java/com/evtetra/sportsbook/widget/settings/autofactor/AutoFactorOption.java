/*
 * Three choices for the auto-factor setting, each with a title string resource and an integer code
 * from 0 to 2 read through getValue.
 */
package com.evtetra.sportsbook.widget.settings.autofactor;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public enum AutoFactorOption implements SpinnerSettingOption {

    NONE(R.string.settings_auto_factor_none, 0),

    HIGHER(R.string.settings_auto_factor_higher_odd, 1),

    /**
     * Declaration order is the popup order.
     */
    ANY(R.string.settings_auto_factor_any_odd, 2);

    public static final AutoFactorOption DEFAULT = ANY;

    private int titleRes;

    private int value;

    AutoFactorOption(int titleRes, int value) {
        this.titleRes = titleRes;
        this.value = value;
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    public final int getValue() {
        return value;
    }

}
