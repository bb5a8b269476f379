/*
 * Stand-in for TrackSelection of ExoPlayer 2 (com.google.android.exoplayer2): not served in a usable
 * form for this app's old API. Own code; only the factory type the app passes around.
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    interface Factory {
    }
}
