/*
 * Ties the shared spinner row to VideoStreamingOption, reading and storing the choice through the
 * video streaming methods of PrivateDataManager.
 */
package com.evtetra.sportsbook.widget.settings.streaming;

import android.content.Context;
import android.util.AttributeSet;

import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.widget.settings.PreferenceSpinner2;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public class VideoStreamingSpinner extends PreferenceSpinner2 {

    public VideoStreamingSpinner(Context context) {
        super(context);
    }

    public VideoStreamingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SpinnerSettingOption[] values() {
        // Popup order follows declaration order: ALL, WIFI, CELLULAR.
        return VideoStreamingOption.values();
    }

    @Override
    protected SpinnerSettingOption getSelectedOption(PrivateDataManager privateDataManager) {
        // Called on every attach; its title is shown in the value text.
        return privateDataManager.retrieveVideoStreamingSetting();
    }

    @Override
    protected void saveSelectedOption(PrivateDataManager privateDataManager,
                                      SpinnerSettingOption option) {
        // Runs once per pick from the popup.
        privateDataManager.saveVideoStreamingSetting(option);
    }

}
