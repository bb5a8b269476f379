/*
 * Copies content from a content URI into the app cache directory, and looks up MIME types by URL
 * extension. Both reach app-wide Android services through AppDelegate. The copy returns a File
 * that the caller owns, or null when nothing could be copied.
 */
package com.evtetra.sportsbook.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evtetra.sportsbook.AppDelegate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {

    /**
     * Copies the content behind the URI into a new temp file in the app cache dir. Returns null
     * when the resolver gives no stream, or on an I/O failure after deleting the partial file.
     */
    public static File getCachedFileFromUri(Uri uri) {
        ContentResolver cr = AppDelegate.getAppContext().getContentResolver();
        File file = null;
        try {
            InputStream is = cr.openInputStream(uri);
            if (is == null) {
                return null;
            }
            // The empty suffix gives the temp file no extension. createTempFile adds a unique part
            // after the prefix, so repeated calls get distinct files.
            file = File.createTempFile("evtetra", "", AppDelegate.getAppContext().getCacheDir());
            byte[] buffer = new byte[4096];
            OutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            } finally {
                // This runs after a successful copy and after a failed read or write, so the input
                // stream is closed in both cases. fos is still null if opening the output file
                // threw.
                is.close();
                if (fos != null) fos.close();
            }
        } catch (IOException e) {
            Logger.e(IOUtils.class.getSimpleName(), "exception on getFileFromUri = " + e);
            // file is still null when opening the stream or creating the temp file failed, so only
            // a file that was actually created gets deleted.
            if (file != null) {
                file.delete();
                file = null;
            }
        }
        return file;
    }

    public static String getMimeType(String url) {
        String type = null;
        // The result is null when the URL has no extension that the map knows.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
