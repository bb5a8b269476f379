/*
 * A choice in a settings popup, titled by a string resource id.
 */
package com.evtetra.sportsbook.widget.settings;

public interface SpinnerSettingOption {

    int getTitleRes();

}
