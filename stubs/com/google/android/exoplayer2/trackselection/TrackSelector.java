/*
 * Stand-in for TrackSelector of ExoPlayer 2 (com.google.android.exoplayer2): not served in a usable
 * form for this app's old API. Own code; only the type the player factory takes.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
