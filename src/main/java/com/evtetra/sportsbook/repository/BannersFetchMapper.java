package com.evtetra.sportsbook.repository;

import io.reactivex.functions.Function;

/**
 * Each tick starts a new CMS request for the stored section and image resolution.
 */
final class BannersFetchMapper implements Function {

    private final BannersRepository repository;

    private final String sectionKey;

    private final String lang;

    BannersFetchMapper(BannersRepository repository, String sectionKey, String lang) {
        this.repository = repository;
        this.sectionKey = sectionKey;
        this.lang = lang;
    }

    @Override
    public final Object apply(Object tick) {
        // Converts the data source's result into the Flowable the caller's mapping expects.
        return repository.cmsDataSource.getBanners(sectionKey, lang).toFlowable();
    }
}
