/*
 * Routes the app's start. onCreate either starts SplashPresenter at once or, in a debuggable
 * build, shows DebugDialog and starts from onSelect. The presenter answers through the SplashView
 * methods; each opens one activity and finishes this one. A deep link is passed to
 * DeepLinkPresenter, which answers through the DeepLinkView methods. sites and cmsAddresses are
 * shared between onCreate and onSelect, because the dialog reports indexes into them.
 */
package com.evtetra.sportsbook.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DebugDialog;
import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.ui.auth.LoginActivity;
import com.evtetra.sportsbook.ui.auth.WelcomeActivity;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.common.deeplink.DeepLinkPresenter;
import com.evtetra.sportsbook.ui.common.deeplink.DeepLinkView;
import com.evtetra.sportsbook.ui.main.base.MainActivity;
import com.evtetra.sportsbook.ui.update.UpdateActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher and deep-link entry. SplashPresenter makes the start-up checks and names the next
 * screen; a deep link is resolved by DeepLinkPresenter. A debuggable build first lets the user
 * pick the site and CMS addresses in DebugDialog.
 */
public class SplashActivity extends BaseMvpAppCompatActivity
        implements SplashView, DeepLinkView, DebugDialog.SelectApiListener {

    /**
     * Both presenters are assigned by SplashActivity$$PresentersBinder.
     */
    SplashPresenter presenter;
    DeepLinkPresenter deepLinkPresenter;

    private String[] sites;
    private String[] cmsAddresses;

    /**
     * Starts the app over from the splash screen in a new task.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, SplashActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivateDataManager privateDataManager = PrivateDataManagerProvider.provide(this);
        // Rebuilt in each onCreate, so the indexes reported by a dialog restored after recreation
        // still match these arrays.
        sites = withCurrent(privateDataManager.getApiUrl(), getResources().getStringArray(R.array.debug_api_urls));
        cmsAddresses = withCurrent(privateDataManager.getCmsUrl(), getResources().getStringArray(R.array.debug_cms_urls));
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            // The intent data is the deep link, or null for a plain launch.
            presenter.start(getIntent().getData());
        } else if (savedInstanceState == null) {
            DebugDialog.show(getSupportFragmentManager(), sites, cmsAddresses);
        }
    }

    /**
     * The saved address comes first, so the dialog keeps it selected; the app's own follow.
     */
    private static String[] withCurrent(String current, String[] own) {
        List<String> addresses = new ArrayList<>();
        addresses.add(current);
        // Example: current b and own a, b, c give b, a, c, because the duplicate of the current
        // address is skipped.
        for (String address : Arrays.asList(own)) {
            if (!addresses.contains(address)) {
                addresses.add(address);
            }
        }
        return addresses.toArray(new String[addresses.size()]);
    }

    @Override
    public void onSelect(int siteIndex, int cmsIndex) {
        PrivateDataManager privateDataManager = PrivateDataManagerProvider.provide(this);
        // A negative index leaves the stored address unchanged.
        if (siteIndex >= 0) {
            privateDataManager.saveApiUrl(sites[siteIndex]);
        }
        if (cmsIndex >= 0) {
            privateDataManager.saveCmsUrl(cmsAddresses[cmsIndex]);
        }
        // The presenter ignores a second start call, so a repeated selection does not restart the
        // checks.
        presenter.start(getIntent().getData());
    }

    @Override
    public void openUpdateScreen(UpdateAppResponse response) {
        startActivity(UpdateActivity.makeIntent(this, response));
        // finish removes the splash screen, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void openWelcomeScreen() {
        startActivity(WelcomeActivity.makeIntent(this));
        finish();
    }

    @Override
    public void openMainScreen() {
        startActivity(MainActivity.makeIntent(this));
        finish();
    }

    @Override
    public void openLoginScreen(int status) {
        startActivity(LoginActivity.makeIntent(this, status));
        finish();
    }

    @Override
    public void openDeepLink(Uri uri, int registrationStatus) {
        // No finish here: this screen stays until DeepLinkPresenter calls one of the DeepLinkView
        // methods below.
        deepLinkPresenter.makeTransfer(uri, registrationStatus);
    }

    /**
     * type is the main screen's navigation item: 2 for the account, 3 for the events.
     */
    @Override
    public void openScreenWithTarget(String target, int type, String args) {
        startActivity(MainActivity.makeTargetIntent(this, type, target, args));
        finish();
    }

    @Override
    public void openWelcomeActivity() {
        openWelcomeScreen();
    }

    @Override
    public void openLoginActivityWithStatus(int status) {
        openLoginScreen(status);
    }
}
