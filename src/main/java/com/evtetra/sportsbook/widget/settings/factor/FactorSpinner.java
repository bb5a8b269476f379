/*
 * Ties the shared spinner row to FactorOption, reading and storing the choice through the factor
 * methods of PrivateDataManager.
 */
package com.evtetra.sportsbook.widget.settings.factor;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.widget.settings.PreferenceSpinner2;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public class FactorSpinner extends PreferenceSpinner2 {

    public FactorSpinner(Context context) {
        super(context);
    }

    public FactorSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SpinnerSettingOption[] values() {
        // The popup lists these six constants in declaration order.
        return FactorOption.values();
    }

    @Override
    protected SpinnerSettingOption getSelectedOption(PrivateDataManager privateDataManager) {
        return privateDataManager.retrieveFactorSetting();
    }

    @Override
    protected void saveSelectedOption(PrivateDataManager privateDataManager,
                                      SpinnerSettingOption option) {
        // Receives what onItemClick picked from the FactorOption array, with one save per pick.
        privateDataManager.saveFactorSetting(option);
    }

}
