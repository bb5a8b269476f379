package com.evtetra.sportsbook.provider;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.db.AppDatabase;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.source.WebSocketDataSource;
import com.evtetra.sportsbook.widget.popup.PopUpHolder;
import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.PresenterStore;
import com.arellomobile.mvp.PresentersCounter;

import org.junit.rules.ExternalResource;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import backend.StandInBackend;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Test helper: starts the stand-in backend for one test and points the app's endpoint settings at
 * it through the app's own save methods. The providers keep one instance per process; each test
 * starts with none, as a new process would, so no instance made for an earlier test's server or
 * application is reused.
 */
public class BackendRule extends ExternalResource {

    /**
     * The static, non-final, non-primitive fields of these classes are nulled by forgetSingletons.
     */
    private static final Class<?>[] SINGLETON_HOLDERS = {DataSourceProvider.class, RepositoryProvider.class,
            OkHttpProvider.class, PrivateDataManagerProvider.class, AccountDataManagerProvider.class,
            AuthDelegateProvider.class, AppDatabase.class};

    private StandInBackend server;

    public StandInBackend server() {
        return server;
    }

    public Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    protected void before() throws Exception {
        // Forgotten before the server starts, so every provider made from here on reads the new
        // endpoints.
        forgetSingletons();
        server = StandInBackend.start();
        // Saved through the app's own methods, so providers read them exactly as they would in the
        // app.
        PrivateDataManager settings = PrivateDataManagerProvider.provide(app());
        settings.saveApiUrl(server.apiUrl());
        settings.saveSwarmUrl(server.swarmUrl());
        settings.saveCmsUrl(server.cmsUrl());
        settings.saveSuggestionsUrl(server.suggestionsUrl());
    }

    @Override
    protected void after() {
        // Taken before the singletons are forgotten, so the wait below watches the client this
        // test used.
        OkHttpClient client = OkHttpProvider.provideOkHttpClient();
        try {
            // runs what clicks left posted (Butterknife re-enables its click debouncing there)
            shadowOf(Looper.getMainLooper()).idle();
            forgetSingletons();
        } catch (Exception e) {
            // after() cannot throw checked exceptions.
            throw new AssertionError(e);
        } finally {
            // as when the process ends: the test's timers stop, and the swarm socket, which may
            // still fail on the shut server and open the connection error screen, ends its last
            // call here, so that nothing of this test reaches the next
            Schedulers.shutdown();
            try {
                server.shutdown();
                await("the client's last calls", () -> client.dispatcher().runningCallsCount() == 0);
            } finally {
                // In finally, so the next test has schedulers even if the shutdown or the wait
                // fails.
                Schedulers.start();
            }
        }
    }

    /** Logs in over HTTP and keeps the account, as the login screen does; returns the token. */
    public String logIn(String login, String password) {
        UserLoginData data = RepositoryProvider.provideHttpRepository()
                .login(new LoginHttpRequest(login, password)).blockingFirst();
        AuthDelegateProvider.provideAuthDelegate(app()).addAccount(login, password, data.getToken(), null, data.getStatus());
        return data.getToken();
    }

    /** Runs the main looper (where RxDecor delivers) until the condition holds, for up to 30 s. */
    public void await(String what, BooleanSupplier condition) {
        // The condition is checked after every idle, so a delivery that lands just before the
        // deadline still counts.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause gives background threads time to post their results to the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void forgetSingletons() throws Exception {
        // The socket is closed before its provider's field is nulled. Otherwise it would keep
        // running with no way to reach it.
        Field socket = DataSourceProvider.class.getDeclaredField("webSocketDataSource");
        socket.setAccessible(true);
        if (socket.get(null) != null) {
            ((WebSocketDataSource) socket.get(null)).closeSocket();
        }
        Field database = AppDatabase.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) {
            AppDatabase db = (AppDatabase) database.get(null);
            // opened first: Room's close deadlocks with a first open still running in the background
            db.getOpenHelper().getWritableDatabase();
            db.close();
        }
        for (Class<?> holder : SINGLETON_HOLDERS) {
            for (Field field : holder.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Final fields cannot be set this way, and primitives cannot hold null.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // what else lives as long as the process: Moxy's presenters, the pop-up video, and
        // Butterknife's click debouncing (re-enabled by a task a click posts)
        MvpFacade.getInstance().setPresenterStore(new PresenterStore());
        MvpFacade.getInstance().setPresentersCounter(new PresentersCounter());
        Field popUp = PopUpHolder.class.getDeclaredField("instance");
        popUp.setAccessible(true);
        popUp.set(null, null);
        Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksEnabled.setAccessible(true);
        // Set back to true, as the task posted by a finished click would do.
        clicksEnabled.set(null, true);
    }
}
