/*
 * Manages one OkHttp WebSocket to the swarm server and carries request and reply traffic over it.
 * openSocket connects, and onOpen starts a session: a SessionRequest, followed by a login restore
 * when the user is logged in. onSessionOpened then marks the state OPENED and flushes the requests
 * queued meanwhile. Each fetchSwarmData call listens on one shared PublishSubject of raw frames,
 * passes them through a SwarmResponseTransformer built for its request, sends the request on
 * subscribe and unsubscribes on cancel. Socket failures and abnormal closes reach the subject as
 * errors, and IncorrectStateListener reacts to some server states by logging in again or
 * reconnecting.
 */
package com.evtetra.sportsbook.source;

import android.content.Context;

import com.google.gson.JsonObject;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.Lifecycler;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.models.http.requests.LoginHttpRequest;
import com.evtetra.sportsbook.models.http.responses.UserLoginData;
import com.evtetra.sportsbook.models.swarm.request.BetRequest;
import com.evtetra.sportsbook.models.swarm.request.ExpressBetRequest;
import com.evtetra.sportsbook.models.swarm.request.FastBetRequest;
import com.evtetra.sportsbook.models.swarm.request.OrdinarExpressRequest;
import com.evtetra.sportsbook.models.swarm.request.RemoveSessionRequest;
import com.evtetra.sportsbook.models.swarm.request.RestoreLoginRequest;
import com.evtetra.sportsbook.models.swarm.request.SessionRequest;
import com.evtetra.sportsbook.models.swarm.request.SwarmRequest;
import com.evtetra.sportsbook.models.swarm.request.SystemBetRequest;
import com.evtetra.sportsbook.models.swarm.response.WebSocketResponse;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.rx.transformer.SwarmResponseTransformer;
import com.evtetra.sportsbook.rx.transformer.WebSocketResponseTransformer;
import com.evtetra.sportsbook.source.exception.NetworkConnectionException;
import com.evtetra.sportsbook.source.exception.SwarmException;
import com.evtetra.sportsbook.ui.connection.ConnectionErrorActivity;
import com.evtetra.sportsbook.util.GsonMapper;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

public class WebSocketDataSourceImpl implements WebSocketDataSource {

    private final OkHttpClient okHttpClient;

    private PrivateDataManager privateDataManager;

    /**
     * Package-visible so SessionRestoreFunction can check the login state and read the stored
     * token.
     */
    final AuthDelegate authDelegate;

    private final HttpDataSource httpDataSource;

    /**
     * Shared by every fetchSwarmData stream. It is created lazily and replaced once it has
     * completed or errored.
     */
    private PublishSubject<WebSocketResponse> responseProcessor;

    /**
     * One listener for the whole instance, handed to each SwarmResponseTransformer.
     */
    private final IncorrectStateListener stateListener = new IncorrectStateListener();

    /**
     * Volatile because sendRequest and isConnectionOpened read it without the lock while OkHttp
     * callbacks and synchronized methods replace it.
     */
    private volatile WebSocket socket;

    /**
     * Goes from CLOSED to OPENING in openSocket, to AUTHORIZING in startSession, to OPENED in
     * onSessionOpened, and back to CLOSED in closeSession.
     */
    private volatile ConnectionState state = ConnectionState.CLOSED;

    /**
     * Holds either the session-creation subscription or the re-login subscription, whichever was
     * assigned last; closeSession disposes it.
     */
    private Disposable sessionDisposable;

    /**
     * Simple class names of requests that are never queued while the session is not open. Such a
     * request is sent at once if allowedWhileConnectingNames lists it and the state is not CLOSED;
     * otherwise it is not sent at all.
     */
    private Set<String> nonQueuedRequestNames = new HashSet<>();

    /**
     * Names from SessionRequests that prepareRequest sends before the session is OPENED, as long
     * as the state is not CLOSED.
     */
    private Set<String> allowedWhileConnectingNames;

    /**
     * Requests parked until onSessionOpened flushes them; the list keeps them in arrival order.
     */
    private List<SwarmRequest> pendingRequests = Collections.synchronizedList(new LinkedList<>());

    /**
     * OkHttp calls these on its own threads, and each one feeds the shared subject through
     * dispatchResponse.
     */
    private final WebSocketListener socketListener = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl.WebSocketListener.onOpen");
            // Opening the socket only starts the handshake. Requests not allowed while connecting
            // stay queued until the session reply arrives.
            startSession();
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            Logger.i("DebugTag", "WebSocketDataSourceImpl.WebSocketListener.onMessage: " + text);
            // Each fetchSwarmData stream sees every text frame before its own transformer runs.
            dispatchResponse(WebSocketResponse.next(text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl.WebSocketListener.onClosing code: " + code);
            // Code 1000 is a normal close and only clears the current socket (the server's answer
            // to closeSocket comes from an older one); any higher code is reported to subscribers
            // as a connection failure.
            if (code == 1000 && webSocket == socket) closeSocket();
            // Example: code 1001 passes this test, so the socket is cleared. Because EOFException
            // is an IOException, subscribers receive a NetworkConnectionException.
            if (code > 1000) {
                final IOException exception = new EOFException(
                        "WebSocketDataSourceImpl.WebSocketListener.onClosing code: " + code);
                closeSocket();

                Throwable e = exception instanceof IOException
                        ? new NetworkConnectionException()
                        : exception;
                dispatchResponse(WebSocketResponse.error(e));
            }
        }


        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl.WebSocketListener.onClosed code: " + code);
        }

        @Override
        public void onFailure(WebSocket webSocket, final Throwable throwable, Response response) {
            Logger.e("DebugTag", "WebSocketDataSourceImpl.WebSocketListener.onFailure", throwable);
            // Clearing the socket sets the state to CLOSED, so the next prepareRequest opens a new
            // connection.
            closeSocket();

            // IO failures are reported as NetworkConnectionException; any other throwable passes
            // through unchanged.
            Throwable e = throwable instanceof IOException
                    ? new NetworkConnectionException()
                    : throwable;
            dispatchResponse(WebSocketResponse.error(e));
        }

    };

    public WebSocketDataSourceImpl(OkHttpClient okHttpClient, PrivateDataManager privateDataManager,
                                   AuthDelegate authDelegate, HttpDataSource httpDataSource) {
        this.okHttpClient = okHttpClient;
        this.privateDataManager = privateDataManager;
        this.authDelegate = authDelegate;
        this.httpDataSource = httpDataSource;
        // Bet requests and the handshake requests are kept out of pendingRequests, so they are
        // never replayed after the session opens.
        nonQueuedRequestNames.add(BetRequest.class.getSimpleName());
        nonQueuedRequestNames.add(ExpressBetRequest.class.getSimpleName());
        nonQueuedRequestNames.add(FastBetRequest.class.getSimpleName());
        nonQueuedRequestNames.add(OrdinarExpressRequest.class.getSimpleName());
        nonQueuedRequestNames.add(SystemBetRequest.class.getSimpleName());
        nonQueuedRequestNames.add(SessionRequest.class.getSimpleName());
        nonQueuedRequestNames.add(RestoreLoginRequest.class.getSimpleName());

        allowedWhileConnectingNames = SessionRequests.getSessionRequestNames();
    }

    /**
     * Runs under the instance lock it shares with closeSocket and prepareRequest.
     */
    @Override
    public synchronized void openSocket() {
        state = ConnectionState.OPENING;
        Request request = new Request.Builder().method("GET", null).url(privateDataManager.getSwarmUrl()).build();
        // RealWebSocket is built directly so the client's ping interval is passed in. connect
        // starts the handshake asynchronously, and onOpen follows on success.
        RealWebSocket webSocket = new RealWebSocket(request, socketListener, new Random(), okHttpClient.pingIntervalMillis());
        webSocket.connect(okHttpClient);
        socket = webSocket;
    }

    @Override
    public synchronized void closeSocket() {
        WebSocket currentSocket = socket;
        // The RemoveSessionRequest goes out before the close frame, while the socket is still set.
        closeSession();
        if (currentSocket != null) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl.closeSocket");
            currentSocket.close(1000, "Normal closure; the connection successfully completed whatever purpose for which it was created");
            // Nulling the field makes isConnectionOpened false and makes sendRequest skip sends
            // until openSocket runs again.
            socket = null;
        }
    }

    @Override
    public void startSession() {
        // Called from onOpen. While AUTHORIZING, prepareRequest lets through only requests named
        // in allowedWhileConnectingNames.
        state = ConnectionState.AUTHORIZING;
        Logger.d("DebugTag", "WebSocketDataSourceImpl: status " + state.name());

        sessionDisposable = subscribeOnSessionCreate()
                .subscribe(this::onSessionOpened,
                        throwable -> {
                    Logger.e(throwable);

                    // Network errors of SwarmException type go to subscribers. Other network
                    // errors open the connection-error screen, but only while the app is in the
                    // foreground. Non-network errors go to subscribers.
                    if (RxDecor.NETWORK_EXCEPTIONS.contains(throwable.getClass())) {
                        if (throwable instanceof SwarmException) {
                            if (responseProcessor != null) {
                                responseProcessor.onError(throwable);
                            }
                        } else if (!Lifecycler.isInBackground()) {
                            Context appContext = AppDelegate.getAppContext();
                            appContext.startActivity(ConnectionErrorActivity.makeIntent(appContext));
                        }
                    } else if (responseProcessor != null) {
                        responseProcessor.onError(throwable);
                    }
                });
    }

    @Override
    public void closeSession() {
        // sendRequest skips the RemoveSessionRequest when no socket is set.
        sendRequest(new RemoveSessionRequest());
        state = ConnectionState.CLOSED;
        Logger.d("DebugTag", "WebSocketDataSourceImpl: status " + state.name());
        // Disposing stops a session or re-login chain still in flight from calling onSessionOpened
        // later.
        RxDecor.dispose(sessionDisposable);
    }

    @Override
    public boolean isConnectionOpened() {
        // Both checks are needed, because the socket is set while the handshake is still OPENING
        // or AUTHORIZING.
        return socket != null && state == ConnectionState.OPENED;
    }

    @Override
    public Flowable<JsonObject> subscribeOnSessionCreate() {
        // The SessionRequest is sent when startSession subscribes, and its reply then goes through
        // SessionRestoreFunction.
        return fetchSwarmData(new SessionRequest())
                .flatMap(new SessionRestoreFunction(this))
                .compose(RxDecor::async);
    }

    @Override
    public Flowable<WebSocketResponse> fetchWebSocketDataSourceFlowable() {
        // A completed or errored subject cannot emit again, so it is replaced; otherwise every
        // caller shares the same subject.
        if (responseProcessor != null
                && (responseProcessor.hasComplete() || responseProcessor.hasThrowable())) {
            responseProcessor = PublishSubject.create();
        } else if (responseProcessor == null) {
            responseProcessor = PublishSubject.create();
        }
        // DROP discards frames that a slow subscriber has not requested instead of buffering them.
        return responseProcessor.toFlowable(BackpressureStrategy.DROP);
    }

    @Override
    public synchronized void prepareRequest(SwarmRequest request) {
        Logger.d("DebugTag", "WebSocketDataSourceImpl: Connection state " + state.name());
        final boolean connectionOpened = isConnectionOpened();
        // Example: a queueable request arriving while CLOSED is added to pendingRequests, opens
        // the socket, and goes out when onSessionOpened flushes. A BetRequest in the same case is
        // neither queued nor sent.
        if (!connectionOpened) {
            if (!nonQueuedRequestNames.contains(request.getClass().getSimpleName())) {
                pendingRequests.add(request);
            }
            if (state == ConnectionState.CLOSED) {
                openSocket();
                return;
            }
            // While OPENING or AUTHORIZING, only listed requests reach the socket; queued ones
            // wait for the flush.
            if (!allowedWhileConnectingNames.contains(request.getClass().getSimpleName())) {
                return;
            }
        }
        sendRequest(request);
    }

    /**
     * Package-visible for RestoreLoginConsumer, so both the session chain and the re-login chain
     * end here.
     */
    final void onSessionOpened(JsonObject object) {
        // user_id is optional in the reply; when present, it is stored as a long on the auth
        // delegate.
        if (object.get("user_id") != null) {
            Long userId = object.get("user_id").getAsLong();
            authDelegate.setUserId(userId);
        }
        // OPENED must be set before flushing; otherwise each flushed prepareRequest would queue
        // its request again instead of sending it.
        state = ConnectionState.OPENED;
        Logger.d("DebugTag", "WebSocketDataSourceImpl: doOnSessionOpened " + state.name());
        flushPendingRequests();
    }

    @Override
    public void sendRequest(SwarmRequest request) {
        // The field is read once into a local, so a concurrent closeSocket nulling it cannot cause
        // a null dereference between the check and the send.
        final WebSocket currentSocket = socket;
        if (currentSocket != null) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl: sendRequest: " + request.getClass().getSimpleName());
            // Sends regardless of the connection state; prepareRequest is the path that checks it.
            currentSocket.send(request.toJsonString());
        }
    }

    private void dispatchResponse(WebSocketResponse response) {
        if (responseProcessor != null) {
            Logger.d("DebugTag", "WebSocketDataSourceImpl response has observers: " + responseProcessor.hasObservers());
            // With no observers the frame is discarded, not buffered, so a reply arriving before
            // any subscriber is lost.
            if (responseProcessor.hasObservers()) {
                responseProcessor.onNext(response);
            }
        }
    }

    private void flushPendingRequests() {
        if (!pendingRequests.isEmpty()) {
            for (SwarmRequest request : pendingRequests) {
                // Each request is run through prepareRequest again, which now sends it because the
                // state is OPENED.
                prepareRequest(request);
            }
            pendingRequests.clear();
        }
    }

    @Override
    public Flowable<JsonObject> fetchSwarmData(final SwarmRequest request) {
        // A new transformer is created for each call and shared with CancelUnsubscribeAction, so
        // the cancel handler can read the ids it recorded.
        final SwarmResponseTransformer transformer = new SwarmResponseTransformer(request, stateListener);
        return fetchWebSocketDataSourceFlowable()
                .compose(WebSocketResponseTransformer.INSTANCE)
                .doOnError(throwable -> {
                    Logger.e(throwable);

                    if (RxDecor.NETWORK_EXCEPTIONS.contains(throwable.getClass())) {
                        if (throwable instanceof SwarmException) {
                            if (responseProcessor != null) {
                                // onError ends the shared subject, so every open fetchSwarmData
                                // stream fails and the next fetchWebSocketDataSourceFlowable call
                                // creates a fresh subject.
                                responseProcessor.onError(throwable);
                            }
                        } else if (!Lifecycler.isInBackground()) {
                            Context appContext = AppDelegate.getAppContext();
                            appContext.startActivity(ConnectionErrorActivity.makeIntent(appContext));
                        }
                    } else if (responseProcessor != null) {
                        responseProcessor.onError(throwable);
                    }
                })
                .compose(transformer)
                // Sent only once the reply stream above has its subscriber; a reply arriving
                // before that would be lost.
                .mergeWith(Flowable.<JsonObject>empty().doOnSubscribe(new SubscribeRequestConsumer(this, request)))
                .doOnCancel(new CancelUnsubscribeAction(this, transformer));
    }

    /**
     * OPENING and AUTHORIZING both count as connecting; only OPENED lets prepareRequest send every
     * request.
     */
    private enum ConnectionState {
        OPENED, OPENING, AUTHORIZING, CLOSED
    }

    /**
     * Receives a state number along with the request that produced it, and either logs in again
     * over HTTP or reconnects the socket. Any other state number is ignored.
     */
    final class IncorrectStateListener implements WebSocketStateRequestListener {

        @Override
        public void onIncorrectState(int state, final SwarmRequest initialRequest) {
            switch (state) {
                // Log in again with the stored credentials and restore the swarm session
                case 12:
                case 1006:
                case 1014:
                    final String accountName = authDelegate.getAccountName();
                    final String password = authDelegate.getPassword();

                    // Without stored credentials nothing happens, and the initial request is not
                    // retried.
                    if (accountName != null && password != null) {
                        // The chain logs in over HTTP, parses and stores the token, sends a
                        // RestoreLoginRequest over the socket, and then RestoreLoginConsumer opens
                        // the session and resends initialRequest. It overwrites sessionDisposable,
                        // so a later closeSession disposes this chain.
                        sessionDisposable = httpDataSource.login(new LoginHttpRequest(accountName, password))
                                .compose(GsonMapper.parse(UserLoginData.class))
                                .map(UserLoginData::getToken)
                                .doOnNext(authDelegate::setAuthToken)
                                .flatMap(new LoginRestoreFunction(WebSocketDataSourceImpl.this))
                                .compose(RxDecor::async)
                                .subscribe(new RestoreLoginConsumer(WebSocketDataSourceImpl.this, initialRequest),
                                        (Consumer<Throwable>) Logger::e);
                    }
                    break;
                // Reconnect the socket
                case 5:
                    // closeSocket sets the state to CLOSED and drops the socket before the reopen.
                    // pendingRequests is left as is, so queued requests wait for the new session.
                    closeSocket();
                    openSocket();
                    break;
            }
        }
    }


}
