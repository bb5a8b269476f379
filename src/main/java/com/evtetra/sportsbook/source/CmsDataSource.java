package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.db.announce.Announce;
import com.evtetra.sportsbook.models.Banner;
import com.evtetra.sportsbook.models.http.requests.GetInnRequest;
import com.evtetra.sportsbook.models.http.responses.CaptchaResponse;
import com.evtetra.sportsbook.models.http.responses.InnResponse;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The content server. Its replies are the models themselves, with no envelope; CmsInterceptor adds
 * the language header and, on GET, the os parameter.
 */
public interface CmsDataSource {

    @GET("announces")
    Flowable<List<Announce>> getAnnounce();

    /**
     * The section is "phone" or "tablet"; the second value picks the image resolution.
     */
    @GET("banners/{section}")
    Single<List<Banner>> getBanners(@Path("section") String sectionKey, @Query("resolution") String resolution);

    @GET("captcha")
    Single<CaptchaResponse> getCaptcha();

    @POST("inn")
    Single<InnResponse> getInn(@Body GetInnRequest request);
}
