/*
 * Each cached repository keeps the data sources it received on its first call. DataSourceProvider
 * later rebuilds a Retrofit source when its address changes, but a cached repository such as the
 * user, announce or banner one goes on using the source built for the old address. Repositories
 * built per call always get the current source. Most context-taking methods pass on the
 * application context.
 */
package com.evtetra.sportsbook.provider;

import android.content.Context;

import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.db.chat.ChatDao;
import com.evtetra.sportsbook.db.coupon.CouponRepository;
import com.evtetra.sportsbook.db.favorite.FavoriteRepository;
import com.evtetra.sportsbook.repository.AnnounceRepository;
import com.evtetra.sportsbook.repository.BannersRepository;
import com.evtetra.sportsbook.repository.ChatRepository;
import com.evtetra.sportsbook.repository.CoefficientRepository;
import com.evtetra.sportsbook.repository.FreeBetsRepository;
import com.evtetra.sportsbook.repository.HttpRepository;
import com.evtetra.sportsbook.repository.InnRepository;
import com.evtetra.sportsbook.repository.PrematchPeriodRepository;
import com.evtetra.sportsbook.repository.SwarmRepository;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.repository.UserRepositoryImpl;
import com.evtetra.sportsbook.repository.VideoTranslationRepository;
import com.evtetra.sportsbook.repository.WebSocketSwarmRepository;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

/**
 * Builds the repositories on the data sources and the database. Those that share a feed or a
 * subject among their users (swarm, balance, announces, banners, translations, prematch period,
 * chat) exist once; the others are cheap and built per call.
 */
public final class RepositoryProvider {

    /**
     * Shares the single WebSocket source with the user repository.
     */
    private static SwarmRepository swarmRepository;

    private static UserRepository userRepository;

    private static AnnounceRepository announceRepository;

    private static BannersRepository bannersRepository;

    private static VideoTranslationRepository videoTranslationRepository;

    private static PrematchPeriodRepository prematchPeriodRepository;

    private static ChatRepository chatRepository;

    private RepositoryProvider() {
    }

    /**
     * Built on the first call, on the WebSocket source that DataSourceProvider holds.
     */
    public static synchronized SwarmRepository provideSwarmRepository() {
        if (swarmRepository == null) {
            swarmRepository = new WebSocketSwarmRepository(DataSourceProvider.provideWebSocketDataSource());
        }
        return swarmRepository;
    }

    /**
     * Returns the one UserRepositoryImpl, built on both the socket source and the HTTP source of
     * the first call.
     */
    public static synchronized UserRepository provideUserInfoRepository() {
        if (userRepository == null) {
            userRepository = new UserRepositoryImpl(DataSourceProvider.provideWebSocketDataSource(),
                    DataSourceProvider.provideHttpDataSource());
        }
        return userRepository;
    }

    /**
     * Not cached: each call wraps the current HTTP source, so it follows an address change.
     */
    public static HttpRepository provideHttpRepository() {
        return new HttpRepository(DataSourceProvider.provideHttpDataSource());
    }

    public static synchronized AnnounceRepository provideAnnounceRepository(Context context) {
        if (announceRepository == null) {
            // Takes the announce DAO and the CMS source as they are on the first call; the context
            // passed on later calls is ignored.
            announceRepository = new AnnounceRepository(AppDatabase.getInstance(context.getApplicationContext()).getAnnounceDao(),
                    DataSourceProvider.provideCmsDataSource());
        }
        return announceRepository;
    }

    public static synchronized BannersRepository provideBannersRepository() {
        if (bannersRepository == null) {
            // Keeps the CMS source from the first call.
            bannersRepository = new BannersRepository(DataSourceProvider.provideCmsDataSource());
        }
        return bannersRepository;
    }

    public static synchronized VideoTranslationRepository provideVideoTranslationRepository() {
        if (videoTranslationRepository == null) {
            // Keeps the HTTP source from the first call.
            videoTranslationRepository = new VideoTranslationRepository(DataSourceProvider.provideHttpDataSource());
        }
        return videoTranslationRepository;
    }

    public static synchronized PrematchPeriodRepository providePrematchPeriodRepository(Context context) {
        if (prematchPeriodRepository == null) {
            // Built from the application context of the first call; later contexts are ignored.
            prematchPeriodRepository = new PrematchPeriodRepository(context.getApplicationContext());
        }
        return prematchPeriodRepository;
    }

    public static synchronized ChatRepository provideChatRepository(PrivateDataManager privateDataManager, ChatDao chatDao) {
        if (chatRepository == null) {
            // The arguments count only on the first call. Later calls return the repository built
            // with the first privateDataManager and chatDao, whatever they pass.
            chatRepository = new ChatRepository(privateDataManager, DataSourceProvider.provideChatDataSource(), chatDao);
        }
        return chatRepository;
    }

    public static InnRepository provideInnRepository() {
        // Built per call, on the current CMS source.
        return new InnRepository(DataSourceProvider.provideCmsDataSource());
    }

    public static CoefficientRepository provideCoefficientRepository(Context context) {
        // The context is passed as given, not reduced to the application context as in the
        // database-backed methods.
        return new CoefficientRepository(context);
    }

    public static CouponRepository provideCouponRepository(Context context) {
        // A new repository on each call, over the coupon DAO from AppDatabase.getInstance.
        return new CouponRepository(AppDatabase.getInstance(context.getApplicationContext()).getCouponDao());
    }

    public static FavoriteRepository provideFavoriteRepository(Context context) {
        // A new repository on each call, over the favourite DAO.
        return new FavoriteRepository(AppDatabase.getInstance(context.getApplicationContext()).getFavoriteDao());
    }

    public static FreeBetsRepository provideFreeBetsRepository(PrivateDataManager privateDataManager) {
        // Built per call, with the settings store the caller supplies.
        return new FreeBetsRepository(privateDataManager);
    }
}
