/*
 * Tests the app's update flow under Robolectric against the backend that BackendRule provides,
 * which supplies the server, the application and an await helper that polls until a condition
 * holds. The first test starts the app from its launcher intent and expects the splash to hand
 * over to UpdateActivity in its hard mode, which Back does not close. The second test reaches the
 * offer on the account screen and presses download. It then does by hand what the system
 * downloader would do: it fetches the queued URI, writes the file to the request's destination,
 * marks the request successful and broadcasts completion. Only after that broadcast is handled
 * does it expect the activity to start the package installer.
 */
package com.evtetra.sportsbook.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.BackendRule;
import com.evtetra.sportsbook.ui.main.account.AccountScreen;
import com.evtetra.sportsbook.ui.main.account.main.AccountController;
import com.evtetra.sportsbook.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's update: forced at the start when the app is below the backend's minimum version, offered on the account screen when below the actual one. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void forcedUpdateAtTheStartCannotBeLeftWithBack() {
        // Both versions are 3.3, so the app is below the minimum as well and the update is forced.
        // The soft test keeps the first value at 3.3 and lowers the second to 3.0, which makes the
        // second the minimum and puts the installed version between the two.
        backend.server().setAppVersions("3.3", "3.3");
        // The package's launch intent starts the splash as the home-screen icon would.
        Intent launcher = backend.app().getPackageManager().getLaunchIntentForPackage(backend.app().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The lambda can capture only effectively final locals, so the started intent is written
        // into this one-slot array.
        Intent[] next = new Intent[1];
        // The splash starts the next screen only after its version check, so the test polls for it
        // instead of reading it once.
        backend.await("the update screen", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(UpdateActivity.class.getName(), next[0].getComponent().getClassName());
        // The update screen is built from the very intent the splash sent, so whatever that intent
        // carries to choose the hard mode reaches the activity.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next[0]).setup().get();
        // The hard-update title is what shows that the forced variant was chosen.
        assertEquals(update.getString(R.string.update_hard_title), ((TextView) update.findViewById(R.id.tvTitle)).getText().toString());

        update.onBackPressed();

        // Had Back been handled as usual, the activity would be finishing at this point.
        assertFalse(update.isFinishing());
    }

    @Test
    public void softUpdateDownloadsTheServedPackageAndThenOpensTheInstaller() throws Exception {
        // The app is below the actual version but not below the minimum, so start-up goes on and
        // the offer appears only on the account screen.
        backend.server().setAppVersions("3.3", "3.0");
        AccountScreen screen = AccountScreen.open(backend);
        AccountController account = screen.awaitTop(AccountController.class);
        // The versions reach the account screen asynchronously, so the button is awaited until it
        // is shown.
        backend.await("the update offer", () -> AccountScreen.view(account, R.id.btnUpdate).isShown());
        screen.click(account, R.id.btnUpdate);
        // The button starts the update screen from the account screen's activity, and that
        // recorded intent is used to build it.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                shadowOf(screen.activity).getNextStartedActivity()).setup().get();
        // The permission is granted before the click because the download's destination lies in
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        update.findViewById(R.id.btdDownloadUpdate).performClick();

        DownloadManager manager = (DownloadManager) backend.app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must be queued by the single click.
        assertEquals(1, shadowOf(manager).getRequestCount());
        long id;
        // A query with no filter lists every queued download; with one request its first row holds
        // the id that both the request lookup and the completion broadcast need.
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            queued.moveToFirst();
            id = queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        // The package is named after the actual version, 3.3, and is served from the backend's
        // files path.
        assertEquals(Uri.parse(backend.server().url() + "files/sportsbook-3.3.apk"), request.getUri());

        // The system downloader's part: the file is fetched into its destination (the public
        // Downloads folder, in the external storage as on a device) and the app told.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // The file is written where the request points, so the activity finds it at the path it
        // asked for.
        File file = new File(request.getDestination().getPath());
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(request.getUri().toString()).build()).execute()) {
            // A 200 shows that the backend really serves the package at the URI the app requested.
            assertEquals(200, response.code());
            // The Downloads folder may not exist yet in the test file system, so it is created
            // first.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), response.body().bytes());
        }
        // The status is set before the broadcast, so a query made while handling completion sees
        // the download as successful.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        update.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // The completion receiver runs on the main looper, and idling it runs the receiver before
        // the installer intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // This MIME type makes the view intent open the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed over as a content URI from the app's provider, under its external
        // root and the Downloads folder, not as a file path.
        assertEquals(Uri.parse("content://com.evtetra.sportsbook.provider/external/"
                + Environment.DIRECTORY_DOWNLOADS + "/sportsbook-3.3.apk"), install.getData());
    }
}
