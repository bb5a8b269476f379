/*
 * Ties the shared spinner row to AutoFactorOption, reading and storing the choice through the
 * auto-factor methods of PrivateDataManager.
 */
package com.evtetra.sportsbook.widget.settings.autofactor;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.widget.settings.PreferenceSpinner2;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public class AutoFactorSpinner extends PreferenceSpinner2 {

    public AutoFactorSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFactorSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected SpinnerSettingOption[] values() {
        // Called during construction; an enum's values() returns the constants in declaration
        // order: NONE, HIGHER, ANY.
        return AutoFactorOption.values();
    }

    @Override
    protected SpinnerSettingOption getSelectedOption(PrivateDataManager privateDataManager) {
        return privateDataManager.retrieveAutoFactorSetting();
    }

    @Override
    protected void saveSelectedOption(PrivateDataManager privateDataManager,
                                      SpinnerSettingOption option) {
        // The option arrives from onItemClick, taken from the array that values() returned, so it
        // is an AutoFactorOption.
        privateDataManager.saveAutoFactorSetting(option);
    }
}
