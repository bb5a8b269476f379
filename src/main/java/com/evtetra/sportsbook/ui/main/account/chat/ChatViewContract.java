/*
 * Declares the chat screen's view calls (add, remove, replace and history-load of messages,
 * operator evaluation, camera and gallery permission checks) on top of loading-by-request-id and
 * error views; ChatView$$State implements it to queue and forward each call.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.webimapp.android.sdk.Message;
import com.webimapp.android.sdk.Operator;

import java.util.List;

interface ChatViewContract extends LoadingWithRequestIdView, MvpErrorView {
    void addMessage(Message message);

    void removeMessage(Message message);

    void changeMessage(Message message, Message changedMessage);

    void checkCameraPermission();

    void checkGalleryPermission();

    void evaluateOperator(Operator operator);

    void addMessagesFormHistory(List<? extends Message> messages);
}
