/*
 * Stand-in for SimpleExoPlayer of ExoPlayer 2 (com.google.android.exoplayer2): not served in a usable
 * form for this app's old API. Own code with only the members the app calls: it records what it is
 * told (the prepared source, play-when-ready, release) and plays nothing.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    private MediaSource mediaSource;
    private boolean playWhenReady;
    private boolean released;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void release() {
        released = true;
        mediaSource = null;
    }

    /** Idle until a source is prepared and after release; ready in between (nothing is decoded). */
    public int getPlaybackState() {
        // ExoPlayer passes through buffering (state 2) before ready; this goes straight to ready.
        return mediaSource != null && !released ? STATE_READY : STATE_IDLE;
    }
}
