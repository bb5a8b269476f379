/*
 * Defines storage for app-wide settings: the fast bet switch and amount, spinner-backed odds and
 * streaming options, the video switch, service endpoint URLs, the live video filter mode and the
 * last seen chat timestamp. Each setting has a save method and a matching read method, and clear
 * wipes them all at once.
 */
package com.evtetra.sportsbook.repository.managers;

import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;
import com.evtetra.sportsbook.widget.settings.factor.FactorOption;
import com.evtetra.sportsbook.widget.settings.streaming.VideoStreamingOption;

public interface PrivateDataManager {
    void saveFastBetState(boolean enable);

    boolean retrieveFastBetState();

    void saveFastBet(long fastBet);

    long retrieveFastBet();

    void saveAutoFactorSetting(SpinnerSettingOption value);

    /**
     * Save takes the shared spinner option type, while each read returns its own option type.
     */
    AutoFactorOption retrieveAutoFactorSetting();

    void saveFactorSetting(SpinnerSettingOption value);

    FactorOption retrieveFactorSetting();

    void saveVideoStreamingSetting(SpinnerSettingOption value);

    VideoStreamingOption retrieveVideoStreamingSetting();

    void saveVideoStreamingEnableSetting(boolean enable);

    boolean retrieveVideoStreamingEnableSetting();

    /**
     * A saved URL is the one the get method returns from then on.
     */
    void saveApiUrl(String apiUrl);

    String getApiUrl();

    void saveSwarmUrl(String apiUrl);

    String getSwarmUrl();

    void saveCmsUrl(String apiUrl);

    String getCmsUrl();

    void saveSuggestionsUrl(String suggestionsUrl);

    String getSuggestionsUrl();

    void saveLiveVideoFilterState(int mode);

    int retrieveLiveVideoFilterState();

    void saveLastSeenChatMessage(long timestamp);

    long retrieveLastSeenChatMessage();

    /**
     * In the shared-preferences implementation this removes every stored setting, so each read
     * falls back to its default.
     */
    void clear();
}
