/*
 * Builds request_session with a fixed site id, the device language and a source string chosen by
 * device type.
 */
package com.evtetra.sportsbook.models.swarm.request;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.models.swarm.ParamsFields;
import com.evtetra.sportsbook.util.Swarm;
import com.evtetra.sportsbook.util.ViewUtils;

import java.util.Locale;

public class SessionRequest extends SwarmRequest {

    /**
     * Read once when the class loads, so later locale changes are not seen; getISO3Language gives
     * three-letter codes such as "eng".
     */
    private static final String language = Locale.getDefault().getISO3Language();

    @Override
    public String toJsonString() {
        // A phone gets source "16" and anything else gets "15"; these are the numbers BetRequest
        // sends, but here they are strings.
        return Swarm.with("request_session")
                .rid(requestId)
                .param(ParamsFields.SITE_ID, "325")
                .param(ParamsFields.LANGUAGE, language)
                .param(ParamsFields.SOURCE, ViewUtils.isPhone(AppDelegate.getAppContext()) ? "16" : "15")
                .toString();
    }
}
