/*
 * Stand-in for MediaSource of ExoPlayer 2 (com.google.android.exoplayer2): not served in a usable form
 * for this app's old API. Own code; only the type the player is prepared with.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
