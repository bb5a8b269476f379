/*
 * Handles the download-complete broadcast by looking up the finished download by its id in the
 * DownloadManager it was given. If that download succeeded and has a local file, it opens the file
 * with the package installer. On API 24 and above, the file goes through a FileProvider content
 * URI instead of the raw file URI.
 */
package com.evtetra.sportsbook.ui.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    private final DownloadManager downloadManager;

    public DownloadCompleteReceiver(final DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            final DownloadManager.Query q = new DownloadManager.Query();
            final long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            q.setFilterById(downloadId);
            // The cursor stays null when no DownloadManager was given, and then nothing is
            // launched.
            Cursor c = null;
            if (downloadManager != null) {
                c = downloadManager.query(q);
            }

            Uri uri = null;
            if (c != null && c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    String path = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (path != null) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            final Uri fileUri = Uri.parse(path);
                            final String filePath = fileUri.getPath();
                            uri = FileProvider.getUriForFile(context,
                                    "com.evtetra.sportsbook.provider", new File(filePath));
                        } else {
                            uri = Uri.parse(path);
                        }
                    }
                }
                c.close();
            }

            if (uri != null) {
                final Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because a receiver's context is not an activity, and the read
                // grant lets the installer open the content URI.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            }
        }
    }
}
