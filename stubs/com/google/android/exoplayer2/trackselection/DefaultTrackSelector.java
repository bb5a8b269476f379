/*
 * Stand-in for DefaultTrackSelector of ExoPlayer 2 (com.google.android.exoplayer2): not served in a
 * usable form for this app's old API. Own code; it keeps the factory it is given and selects nothing.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }
}
