/*
 * Three network choices for video streaming, each titled by a string resource, with ALL as the
 * named default.
 */
package com.evtetra.sportsbook.widget.settings.streaming;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;

public enum VideoStreamingOption implements SpinnerSettingOption {

    ALL(R.string.settings_video_streaming_network_all),

    WIFI(R.string.settings_video_streaming_network_wifi_only),

    CELLULAR(R.string.settings_video_streaming_network_cellular_only);

    public static final VideoStreamingOption DEFAULT = ALL;

    @Override
    public final int getTitleRes() {
        return titleRes;
    }

    /**
     * Declared after getTitleRes, but the constructor sets it before any call to that method.
     */
    private int titleRes;


    VideoStreamingOption(int titleRes) {
        this.titleRes = titleRes;
    }

}
