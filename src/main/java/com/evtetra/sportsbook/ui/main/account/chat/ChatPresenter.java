/*
 * Owns the chat session. On the first view attach it initialises and starts the repository's chat
 * and subscribes ChatResponseConsumer to its responses, sending errors to the view state;
 * onDestroy closes the chat and disposes the subscription. It also forwards pagination and turns
 * attachment Uris into a cached file, a name and a MIME type for the repository.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.repository.ChatRepository;
import com.evtetra.sportsbook.rx.RxDecor;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.IOUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ChatPresenter extends BasePresenter<ChatViewContract> {
    private Disposable disposable;
    final ChatRepository repository;

    @Override
    protected void onFirstViewAttach() {
        this.repository.init();
        this.repository.startChat();
        // Disposing any earlier subscription before resubscribing keeps at most one response
        // stream open.
        RxDecor.dispose(this.disposable);
        this.disposable = this.repository.getChatResponses().subscribe(new ChatResponseConsumer(this), RxDecor.error(getViewState()));
    }

    @Override
    public void onDestroy() {
        this.repository.closeChat();
        RxDecor.dispose(this.disposable);
        super.onDestroy();
    }

    public void loadMore() {
        this.repository.loadMore();
    }

    final void sendAttachment(Uri uri, boolean fromCamera) {
        // If there is no MIME type, no known extension or no cached file, nothing is sent.
        String mimeType = fromCamera ? IOUtils.getMimeType(uri.toString()) : AppDelegate.getAppContext().getContentResolver().getType(uri);
        String extensionFromMimeType = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        String lastPathSegment = extensionFromMimeType != null ? uri.getLastPathSegment() : null;
        File cachedFileFromUri = IOUtils.getCachedFileFromUri(uri);
        if (cachedFileFromUri != null && lastPathSegment != null) {
            if (!fromCamera) {
                // Gallery names gain the extension, e.g. segment 1234 with image/png becomes
                // 1234.png; camera names are used as they are.
                lastPathSegment = lastPathSegment + "." + extensionFromMimeType;
            }
            this.repository.sendFile(cachedFileFromUri, lastPathSegment, mimeType);
        }
    }

    ChatPresenter(ChatRepository chatRepository) {
        this.repository = chatRepository;
    }
}
