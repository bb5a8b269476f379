/*
 * Stand-in for ExoPlayerFactory of ExoPlayer 2 (com.google.android.exoplayer2): not served in a
 * usable form for this app's old API. Own code: hands out a stand-in player that plays nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /**
     * The track selector is ignored; ExoPlayer builds the player around it.
     */
    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
