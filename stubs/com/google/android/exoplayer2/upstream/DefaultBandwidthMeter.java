/*
 * Stand-in for DefaultBandwidthMeter of ExoPlayer 2 (com.google.android.exoplayer2): not served in a
 * usable form for this app's old API. Own code; nothing is transferred, so nothing is measured.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
