/*
 * Persists app settings in a private SharedPreferences file, writing each value through an
 * editor's apply so the call returns before the disk write. Spinner options are stored as their
 * toString text and read back as enum constants through enumOrDefault, so an unset option falls
 * back to its type's DEFAULT. Each reader supplies its own default when nothing is stored,
 * including a built-in endpoint URL for each service, and clear removes everything at once.
 */
package com.evtetra.sportsbook.repository.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evtetra.sportsbook.widget.settings.SpinnerSettingOption;
import com.evtetra.sportsbook.widget.settings.autofactor.AutoFactorOption;
import com.evtetra.sportsbook.widget.settings.factor.FactorOption;
import com.evtetra.sportsbook.widget.settings.streaming.VideoStreamingOption;

public class SharedPreferencesDataManager implements PrivateDataManager {

    private final SharedPreferences prefs;

    public SharedPreferencesDataManager(Context context) {
        prefs = context.getSharedPreferences("com.evtetra.sportsbook", Context.MODE_PRIVATE);
    }

    @Override
    public void saveFastBetState(boolean enable) {
        prefs.edit()
                .putBoolean("com.evtetra.sportsbook.fast_bet_switcher_state", enable)
                .apply();
    }

    @Override
    public boolean retrieveFastBetState() {
        // Fast bet stays off until it is enabled.
        return prefs.getBoolean("com.evtetra.sportsbook.fast_bet_switcher_state", false);
    }

    @Override
    public void saveFastBet(long fastBet) {
        prefs.edit()
                .putLong("com.evtetra.sportsbook.fast_bet", fastBet)
                .apply();
    }

    @Override
    public long retrieveFastBet() {
        // 0 is returned when no amount has been saved.
        return prefs.getLong("com.evtetra.sportsbook.fast_bet", 0L);
    }

    @Override
    public void saveAutoFactorSetting(SpinnerSettingOption value) {
        // The text later goes to Enum.valueOf, which throws IllegalArgumentException unless it
        // matches a constant name of AutoFactorOption exactly.
        savePreference("com.evtetra.sportsbook.settings_auto_factor", value.toString());
    }

    @Override
    public AutoFactorOption retrieveAutoFactorSetting() {
        // The empty-string default makes an unset key return AutoFactorOption.DEFAULT.
        return (AutoFactorOption) enumOrDefault(prefs.getString("com.evtetra.sportsbook.settings_auto_factor", ""), AutoFactorOption.DEFAULT);
    }

    @Override
    public void saveFactorSetting(SpinnerSettingOption value) {
        // Read back the same way, so the text must match a FactorOption constant name.
        savePreference("com.evtetra.sportsbook.settings_factor", value.toString());
    }

    @Override
    public FactorOption retrieveFactorSetting() {
        return (FactorOption) enumOrDefault(prefs.getString("com.evtetra.sportsbook.settings_factor", ""), FactorOption.DEFAULT);
    }

    @Override
    public void saveVideoStreamingSetting(SpinnerSettingOption value) {
        // Must match a VideoStreamingOption constant name for the read to succeed.
        savePreference("com.evtetra.sportsbook.settings_video_streaming", value.toString());
    }

    @Override
    public VideoStreamingOption retrieveVideoStreamingSetting() {
        return (VideoStreamingOption) enumOrDefault(prefs.getString("com.evtetra.sportsbook.settings_video_streaming", ""), VideoStreamingOption.DEFAULT);
    }

    @Override
    public void saveVideoStreamingEnableSetting(boolean enable) {
        prefs.edit()
                .putBoolean("com.evtetra.sportsbook.settings_video_streaming_enable", enable)
                .apply();
    }

    @Override
    public boolean retrieveVideoStreamingEnableSetting() {
        // Streaming is on until switched off, whereas fast bet starts off.
        return prefs.getBoolean("com.evtetra.sportsbook.settings_video_streaming_enable", true);
    }

    @Override
    public void saveApiUrl(String apiUrl) {
        // A null URL makes putString act as a remove, so getApiUrl returns its built-in default
        // again.
        savePreference("com.evtetra.sportsbook.api_url", apiUrl);
    }

    @Override
    public String getApiUrl() {
        // The built-in URL applies only while no value is stored under the key.
        return prefs.getString("com.evtetra.sportsbook.api_url", "https://mobileapp.sportsbook.example/api/mobile/v3/");
    }

    @Override
    public void saveSwarmUrl(String apiUrl) {
        savePreference("com.evtetra.sportsbook.swarm_api_url", apiUrl);
    }

    @Override
    public String getSwarmUrl() {
        // The default is a WebSocket (wss) endpoint, unlike the https defaults of the other
        // services.
        return prefs.getString("com.evtetra.sportsbook.swarm_api_url", "wss://integration.sportsbook.example/");
    }

    @Override
    public void saveCmsUrl(String cmsUrl) {
        savePreference("com.evtetra.sportsbook.cms_url", cmsUrl);
    }

    @Override
    public String getCmsUrl() {
        return prefs.getString("com.evtetra.sportsbook.cms_url", "https://appcms.sportsbook.example/api/");
    }

    @Override
    public void saveSuggestionsUrl(String suggestionsUrl) {
        savePreference("com.evtetra.sportsbook.suggestions_url", suggestionsUrl);
    }

    @Override
    public String getSuggestionsUrl() {
        return prefs.getString("com.evtetra.sportsbook.suggestions_url", "https://suggestions.sportsbook.example/api/");
    }

    @Override
    public void saveLiveVideoFilterState(int filterMode) {
        prefs.edit()
                .putInt("com.evtetra.sportsbook.live_show_only_with_video", filterMode)
                .apply();
    }

    @Override
    public int retrieveLiveVideoFilterState() {
        // 0 when no filter mode was saved.
        return prefs.getInt("com.evtetra.sportsbook.live_show_only_with_video", 0);
    }

    @Override
    public void saveLastSeenChatMessage(long timestamp) {
        prefs.edit()
                .putLong("com.evtetra.sportsbook.last_seen_message_timestamp", timestamp)
                .apply();
    }

    @Override
    public long retrieveLastSeenChatMessage() {
        // Returns 0 until a timestamp is saved.
        return prefs.getLong("com.evtetra.sportsbook.last_seen_message_timestamp", 0L);
    }

    @Override
    public void clear() {
        // Also drops the saved URLs, so their getters return the built-in defaults.
        prefs.edit().clear().apply();
    }

    /**
     * Trace: a name "X" with def AutoFactorOption.DEFAULT calls
     * Enum.valueOf(AutoFactorOption.class, "X"), and an empty or null name returns def.
     * getDeclaringClass gives the enum type even for constants with their own bodies, and an
     * unknown name throws IllegalArgumentException.
     */
    private static <E extends Enum<E>> Enum<E> enumOrDefault(String name, Enum<E> def) {
        return !TextUtils.isEmpty(name) ? Enum.valueOf(def.getDeclaringClass(), name) : def;
    }

    /**
     * Shared by the string settings; apply queues the disk write and returns at once.
     */
    private void savePreference(String key, String value) {
        prefs.edit()
                .putString(key, value)
                .apply();
    }

}
