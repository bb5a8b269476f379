/*
 * Stand-in for DefaultDataSourceFactory of ExoPlayer 2 (com.google.android.exoplayer2): not served in
 * a usable form for this app's old API. Own code; it keeps the network factory it wraps and reads
 * nothing.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener,
            DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }
}
