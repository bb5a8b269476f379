/*
 * Wires ChatController's views and listeners from the inflated layout. It finds the input
 * container, message list, send icon and text field by id and casts them to their field types. It
 * then attaches a debounced click listener for send, a text watcher for the message field and a
 * debounced click listener for the attach icon. The views that carry listeners are kept in fields,
 * so unbind can detach each listener and null each bound field, leaving the controller with no
 * references to the old view tree.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class ChatController_ViewBinding implements Unbinder {
    private ChatController target;
    /**
     * Views that carry listeners are kept apart from the controller's fields, because unbind must
     * remove listeners from them and the attach icon has no controller field.
     */
    private View messageView;
    private TextWatcher messageTextWatcher;
    private View attachFileView;
    private View sendView;

    public ChatController_ViewBinding(final ChatController chatController, View view) {
        this.target = chatController;
        chatController.mMessageInput = Utils.findRequiredViewAsType(view, R.id.llMessageInputContainer, "field 'mMessageInput'", LinearLayout.class);
        chatController.mMessagesRecyclerView = Utils.findRequiredViewAsType(view, R.id.rvMessages, "field 'mMessagesRecyclerView'", RecyclerView.class);
        // The description string names both the field and the handler, and findRequiredView fails
        // with it if the id is absent from the layout.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivSend, "field 'mSendMessage' and method 'onSendBtnClick'");
        chatController.mSendMessage = Utils.castView(findRequiredView, R.id.ivSend, "field 'mSendMessage'", ImageView.class);
        this.sendView = findRequiredView;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on send does not post twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                chatController.onSendBtnClick();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.etMessage, "field 'mMessage' and method 'onMessageChanged'");
        chatController.mMessage = Utils.castView(findRequiredView2, R.id.etMessage, "field 'mMessage'", EditText.class);
        this.messageView = findRequiredView2;
        // Only afterTextChanged reaches the controller, matching the AFTER_TEXT_CHANGED callback
        // declared on onMessageChanged; the other two callbacks are empty.
        this.messageTextWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                chatController.onMessageChanged(editable);
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        ((TextView) findRequiredView2).addTextChangedListener(this.messageTextWatcher);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ivAttachFile, "method 'attachFile'");
        this.attachFileView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                chatController.attachFile();
            }
        });
    }

    @Override
    public void unbind() {
        ChatController chatController = this.target;
        if (chatController == null) {
            // A second unbind fails here because the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        chatController.mMessageInput = null;
        chatController.mMessagesRecyclerView = null;
        chatController.mSendMessage = null;
        chatController.mMessage = null;
        // Listeners are removed before the view references are dropped, so the old views stop
        // calling into the controller.
        this.sendView.setOnClickListener(null);
        this.sendView = null;
        ((TextView) this.messageView).removeTextChangedListener(this.messageTextWatcher);
        this.messageTextWatcher = null;
        this.messageView = null;
        this.attachFileView.setOnClickListener(null);
        this.attachFileView = null;
    }
}
