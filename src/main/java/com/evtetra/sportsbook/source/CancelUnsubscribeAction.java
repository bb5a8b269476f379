/*
 * Runs when a fetchSwarmData stream is cancelled: it drops the request's id from the loading
 * dialog's tracked ids and, if the session is open, asks the server to stop the subscription. It
 * shares its transformer instance with that stream, which lets it read the ids recorded while the
 * stream ran.
 */
package com.evtetra.sportsbook.source;

import com.evtetra.sportsbook.dialog.LoadingDialogWithRequestId;
import com.evtetra.sportsbook.models.swarm.request.UnsubscribeRequest;
import com.evtetra.sportsbook.rx.transformer.SwarmResponseTransformer;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.functions.Action;

final class CancelUnsubscribeAction implements Action {

    private final WebSocketDataSourceImpl webSocketDataSource;

    private final SwarmResponseTransformer transformer;

    CancelUnsubscribeAction(WebSocketDataSourceImpl webSocketDataSource, SwarmResponseTransformer transformer) {
        this.webSocketDataSource = webSocketDataSource;
        this.transformer = transformer;
    }

    @Override
    public void run() {
        Logger.d("DebugTag", "WebSocketDataSourceImpl.fetchSwarmData.doOnCancel");
        // This happens before the connection check, so the dialog id is cleared even when the
        // socket is already closed.
        LoadingDialogWithRequestId.removeUnsubscribedRequestId(transformer.getRequestId());
        if (webSocketDataSource.isConnectionOpened()) {
            final String subId = transformer.getSubId();
            // No unsubscribe is sent when the sub id is the literal "unspecified".
            if (!subId.equals("unspecified")) {
                webSocketDataSource.prepareRequest(new UnsubscribeRequest(subId));
                Logger.d(webSocketDataSource.getClass(), "WebSocketDataSourceImpl.fetchSwarmData.doOnCancel: send dispose = " + subId);
            }
        }
    }
}
