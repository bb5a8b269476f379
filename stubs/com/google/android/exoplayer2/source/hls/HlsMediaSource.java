/*
 * Stand-in for HlsMediaSource of ExoPlayer 2 (com.google.android.exoplayer2): not served in a usable
 * form for this app's old API. Own code; it keeps the stream address and loads nothing.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {

    private final Uri manifestUri;

    /**
     * Factory and handler are ignored; ExoPlayer loads and reports events through them.
     */
    public HlsMediaSource(Uri manifestUri, DataSource.Factory dataSourceFactory, Handler eventHandler) {
        this.manifestUri = manifestUri;
    }
}
