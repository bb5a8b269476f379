package com.evtetra.sportsbook;

import com.facebook.soloader.SoLoader;

/**
 * The host's part for tests: Robolectric creates this in place of AppDelegate (its "Test" prefix
 * rule). The host has no native library folder, so Fresco's SoLoader runs in test mode.
 */
public class TestAppDelegate extends AppDelegate {

    @Override
    public void onCreate() {
        // Set before super.onCreate, so the app's start-up already finds SoLoader in test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
