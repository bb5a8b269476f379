/*
 * Six choices for the factor setting, each titled by a string resource, with DECIMAL as the named
 * default.
 */
package com.evtetra.sportsbook.widget.settings.factor;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public enum FactorOption implements SpinnerSettingOption {

    DECIMAL(R.string.settings_factor_decimal),

    FRACTIONAL(R.string.settings_factor_fractional),

    AMERICAN(R.string.settings_factor_american),

    HONGKONG(R.string.settings_factor_hongkong),

    MALAY(R.string.settings_factor_malay),

    /**
     * Declaration order fixes the popup order, with DECIMAL first and INDO last.
     */
    INDO(R.string.settings_factor_indo);

    public static final FactorOption DEFAULT = DECIMAL;

    private int titleRes;

    FactorOption(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

}
