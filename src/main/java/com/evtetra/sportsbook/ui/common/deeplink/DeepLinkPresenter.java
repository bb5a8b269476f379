/*
 * Turns an incoming deep-link URI into one navigation command on the view, chosen from the URI
 * host, the login state and a registration status. The login and welcome screens have their own
 * commands. Every other result goes through openScreenWithTarget with a target name, a type number
 * and an argument string.
 */
package com.evtetra.sportsbook.ui.common.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

import java.util.Set;

public class DeepLinkPresenter extends BasePresenter<DeepLinkView> {
    private final AuthDelegate authDelegate;

    public DeepLinkPresenter(AuthDelegate authDelegate) {
        this.authDelegate = authDelegate;
    }

    /**
     * Host matching ignores case, but the path segments below must match exactly. A null host
     * matches no named host and falls through to the query-parameter case.
     */
    public void makeTransfer(Uri uri, int registrationUpgradeStatus) {
        String host = uri.getHost();

        // Only a logged-out user with the registration host goes to login. A logged-in user with
        // that host falls through to the query-parameter case.
        if (!authDelegate.isLoggedIn() && "registration".equalsIgnoreCase(host)) {
            getViewState().openLoginActivityWithStatus(100);
        } else {
            if ("registrationUpgrade".equalsIgnoreCase(host)) {
                // For example, status 7 opens the account screen and status 3 opens login with
                // status 11.
                switch (registrationUpgradeStatus) {
                    case -1:
                        getViewState().openWelcomeActivity();
                        break;
                    case 7:
                        getViewState().openScreenWithTarget("account", 2, null);
                        break;
                    default:
                        getViewState().openLoginActivityWithStatus(11);
                }
            } else if ("account".equalsIgnoreCase(host)) {
                if (!TextUtils.isEmpty(uri.getLastPathSegment())) {
                    switch (uri.getLastPathSegment()) {
                        case "bonuses":
                            getViewState().openScreenWithTarget("bonuses", 2, null);
                            return;
                        case "deposit":
                            getViewState().openScreenWithTarget("deposit", 2, null);
                            return;
                    }
                }

                // Reached when the last segment is empty or is neither of the two named screens.
                getViewState().openScreenWithTarget("account", 2, null);
            } else {
                // For any other host, a "type" parameter picks the target. For example,
                // ?type=0&sport=5&region=2 gives "prematch_region" with args "5;2".
                String target = "default";
                StringBuilder args = new StringBuilder();
                Set<String> queryParameterNames = uri.getQueryParameterNames();

                if (queryParameterNames.contains("type")) {
                    // Any type value other than "1", in any case, counts as prematch.
                    boolean isLive = uri.getQueryParameter("type").equalsIgnoreCase("1");

                    target = isLive ? "live" : "prematch";

                    if (queryParameterNames.contains("game")) {
                        target = "game";

                        args.append(uri.getQueryParameter("game"));
                    } else if (queryParameterNames.contains("sport")) {
                        target = isLive ? "live_sport" : "prematch_sport";

                        args.append(uri.getQueryParameter("sport"));

                        // Live links stop at the sport, so any region or competition is ignored
                        // for them.
                        if (!isLive && queryParameterNames.contains("region")) {
                            target = "prematch_region";

                            args.append(';').append(uri.getQueryParameter("region"));

                            if (queryParameterNames.contains("competition")) {
                                target = "prematch_competition";

                                args.append(';').append(uri.getQueryParameter("competition"));
                            }
                        }
                    } else if (isLive && uri.getQuery().contains("filter=video")) {
                        target = "live_video";
                    }
                }

                // With no type parameter, this sends "default" with an empty argument string.
                getViewState().openScreenWithTarget(target, 3, args.toString());
            }
        }
    }
}
