package com.evtetra.sportsbook.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.evtetra.sportsbook.AppDelegate;

/**
 * Downloads through the system download manager.
 */
public final class DownloadUtils {

    private DownloadUtils() {
    }

    /**
     * Queues url for download into the public Downloads folder, under the last part of its path,
     * with a notification. Returns the manager, to query the download when it completes.
     */
    public static DownloadManager downloadFile(String url) {
        final Context context = AppDelegate.getAppContext();
        final Uri uri = Uri.parse(url);
        // The notification shows while the file downloads and stays once it completes.
        final DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        // Taken from the application context, so no screen is held by the download.
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        return manager;
    }
}
