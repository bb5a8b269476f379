/*
 * Gets a captcha and an INN lookup result from the CMS data source as single-value Single streams.
 */
package com.evtetra.sportsbook.repository;

import com.evtetra.sportsbook.models.Captcha;
import com.evtetra.sportsbook.models.http.requests.GetInnRequest;
import com.evtetra.sportsbook.models.http.responses.CaptchaResponse;
import com.evtetra.sportsbook.models.http.responses.InnResponse;
import com.evtetra.sportsbook.source.CmsDataSource;

import io.reactivex.Single;

public class InnRepository {

    private final CmsDataSource cmsDataSource;

    public InnRepository(CmsDataSource cmsDataSource) {
        this.cmsDataSource = cmsDataSource;
    }

    /**
     * Unwraps the Captcha from its CaptchaResponse; an error from the source passes through
     * unchanged.
     */
    public Single<Captcha> getCaptcha() {
        return cmsDataSource.getCaptcha().map(CaptchaResponse::getCaptcha);
    }

    public Single<InnResponse> getInn(GetInnRequest getInnRequest) {
        return cmsDataSource.getInn(getInnRequest);
    }
}
