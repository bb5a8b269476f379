/*
 * Drives the chat screen inside a Conductor router. Messages appear in a reversed RecyclerView
 * through a ChatAdapter, the controller relays pagination and image taps, and the presenter adds,
 * removes, changes and back-fills messages through the view contract. Typed text goes straight to
 * the presenter's repository, and the send button is enabled only while the input holds text.
 * Attachments follow a chain: a two-option picture dialog, a camera or storage permission check
 * routed through the view state, then the camera or gallery, and finally onActivityResult hands
 * the resulting Uri to the presenter. Attach and detach publish the chat's visibility on
 * ChatControllerObserver and, on non-phone MainView hosts, hide or restore the announce layout.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import android.app.Activity;
import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.SingleChoiceWithPicturesDialog;
import com.evtetra.sportsbook.fcm.WebimFirebaseMessagingService;
import com.evtetra.sportsbook.ui.base.adapter.AbstractPaginationAdapter;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.account.chat.adapter.ChatAdapter;
import com.evtetra.sportsbook.ui.main.account.chat.evaluation.OperatorEvaluationController;
import com.evtetra.sportsbook.ui.main.account.chat.fullscreen.ChatFullscreenImageActivity;
import com.evtetra.sportsbook.ui.main.base.MainView;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.PhotoUtils;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.permissions.Permission;
import com.evtetra.sportsbook.util.permissions.PermissionRationaleUtil;
import com.evtetra.sportsbook.util.permissions.PermissionsCallback;
import com.evtetra.sportsbook.util.permissions.PermissionsManager;
import com.webimapp.android.sdk.Operator;

import java.util.List;

public class ChatController extends BaseInternetController implements SingleChoiceWithPicturesDialog.Callback, AbstractPaginationAdapter.PaginationCallback, ChatAdapter.ChatClickListener, ChatViewContract, PermissionsCallback {
    /**
     * Injected by ChatController$$PresentersBinder through direct field assignment, which is why
     * it is not private.
     */
    ChatPresenter presenter;
    /**
     * Created on the first view binding and kept across later rebinds, since onViewBound only
     * creates it while it is null.
     */
    private PermissionsManager permissionsManager;
    /**
     * Created with the controller, so the message list outlives view destruction; onDestroyView
     * only detaches it from the RecyclerView.
     */
    private ChatAdapter adapter = new ChatAdapter(this);
    @BindView(R.id.rvMessages)
    RecyclerView mMessagesRecyclerView;
    @BindView(R.id.etMessage)
    EditText mMessage;
    @BindView(R.id.ivSend)
    ImageView mSendMessage;
    @BindView(R.id.llMessageInputContainer)
    LinearLayout mMessageInput;

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fmt_chat, viewGroup, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        if (this.permissionsManager == null) {
            // The host is cast to AppCompatActivity to reach its support fragment manager, so this
            // controller needs an AppCompatActivity host.
            this.permissionsManager = new PermissionsManager(((AppCompatActivity) getHost()).getSupportFragmentManager());
        }
        // Opening the chat cancels the chat push notification, if one is shown, using the id from
        // the messaging service.
        NotificationManager notificationManager = (NotificationManager) getHost().getSystemService("notification");
        if (notificationManager != null) {
            notificationManager.cancel(WebimFirebaseMessagingService.NOTIFICATION_ID);
        }
        this.adapter.setPaginationCallback(this);
        // reverseLayout is true, so adapter position 0 is drawn at the bottom edge; addMessage
        // scrolls to position 0 after each insert for this reason.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, true);
        linearLayoutManager.setStackFromEnd(false);
        this.mMessagesRecyclerView.setLayoutManager(linearLayoutManager);
        this.mMessagesRecyclerView.setAdapter(this.adapter);
        // The text watcher fires only on changes, so the send button's state for the current text
        // is set here once. Non-empty text leaves the button as the layout defines it.
        if (TextUtils.isEmpty(this.mMessage.getText().toString())) {
            this.mSendMessage.setEnabled(false);
        }
    }

    @Override
    protected void onDestroyView(View view) {
        // Detaching the adapter releases the old RecyclerView, while the controller keeps the
        // adapter for the next view.
        mMessagesRecyclerView.setAdapter(null);
        super.onDestroyView(view);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // If the attach dialog is still in the host's fragment manager, for example after the view
        // was recreated, its callback is pointed back to this controller so option picks still
        // arrive here.
        Fragment findFragmentByTag = getHost().getFragmentManager().findFragmentByTag(SingleChoiceWithPicturesDialog.class.getName());
        if (findFragmentByTag != null) {
            ((SingleChoiceWithPicturesDialog) findFragmentByTag).setCallback(this);
        }
        ChatControllerObserver.getInstance().post(false);
        Activity host = getHost();
        // On hosts that are not phones and implement MainView, the announce layout stays hidden
        // while the chat is attached; onDetach restores it through handleAnnounceLayoutVisibility.
        if (!ViewUtils.isPhone(host) && (host instanceof MainView)) {
            ((MainView) host).hideAnnounceLayout();
        }
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        ChatControllerObserver.getInstance().post(true);
        Activity host = getHost();
        if (!ViewUtils.isPhone(host) && (host instanceof MainView)) {
            ((MainView) host).handleAnnounceLayoutVisibility();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // For camera results the Uri comes from the args, where launchCamera saved it, not from
        // the intent. Gallery results need a non-null intent and data Uri. Any other request code
        // just returns.
        if (requestCode != PhotoUtils.REQUEST_CODE_TAKE_PHOTO) {
            if (requestCode == PhotoUtils.REQUEST_CODE_PICK_PHOTO && intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    // false marks a gallery Uri, so the presenter resolves its MIME type through
                    // the content resolver and appends an extension to the file name.
                    this.presenter.sendAttachment(data, false);
                    return;
                }
                return;
            }
            return;
        }
        Uri parse = Uri.parse(getArgs().getString("bundle_photo_uri"));
        if (parse == null) {
            return;
        }
        // true marks a camera Uri: the presenter derives the MIME type from the Uri string and
        // keeps the last path segment as the file name.
        this.presenter.sendAttachment(parse, true);
    }

    @OnClick({R.id.ivSend})
    void onSendBtnClick() {
        // Surrounding whitespace is trimmed before the text goes to the repository. Clearing the
        // field afterwards triggers the text watcher, which disables the send button again.
        String trim = this.mMessage.getText().toString().trim();
        presenter.repository.sendMessage(trim);
        this.mMessage.setText("");
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.etMessage})
    void onMessageChanged(Editable editable) {
        // TextUtils.isEmpty is false for any character, so text of only spaces still enables the
        // button.
        if (!TextUtils.isEmpty(editable)) {
            this.mSendMessage.setEnabled(true);
        } else {
            this.mSendMessage.setEnabled(false);
        }
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        ToolbarState provideBackButtonState = ToolbarState.provideBackButtonState();
        toolbarManager.setTitle(R.string.chat_title);
        toolbarManager.changeState(provideBackButtonState);
    }

    @Override
    public void addMessage(com.webimapp.android.sdk.Message message) {
        this.adapter.addMessage(message);
        // Position 0 is the bottom of the reversed list, so each added message brings the view
        // back to the bottom.
        this.mMessagesRecyclerView.scrollToPosition(0);
    }

    @Override
    public void removeMessage(com.webimapp.android.sdk.Message message) {
        this.adapter.removeMessage(message);
    }

    @Override
    public void changeMessage(com.webimapp.android.sdk.Message oldMessage, com.webimapp.android.sdk.Message newMessage) {
        this.adapter.changeMessage(oldMessage, newMessage);
    }

    @Override
    public void checkCameraPermission() {
        // If the permission is already granted the camera starts at once. Otherwise the outcome
        // arrives later in permissionsGranted, permissionsDenied or showRationale.
        if (ContextCompat.checkSelfPermission(getHost(), "android.permission.CAMERA") == 0) {
            launchCamera();
        } else {
            this.permissionsManager.requestPermissions(new String[]{"android.permission.CAMERA"}, this);
        }
    }

    @Override
    public void checkGalleryPermission() {
        // Follows the camera flow, with storage read access guarding the gallery picker.
        if (ContextCompat.checkSelfPermission(getHost(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            PhotoUtils.openGallery(this);
        } else {
            this.permissionsManager.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this);
        }
    }

    @Override
    public void evaluateOperator(Operator operator) {
        // Pushes the evaluation screen onto the same router and clears the title and toolbar
        // state, so that screen starts with an empty toolbar.
        getRouter().pushController(OperatorEvaluationController.makeTrans(operator));
        getToolbarManager().setTitle("");
        getToolbarManager().changeState(new ToolbarState.Builder().build());
    }

    @Override
    public void addMessagesFormHistory(List<? extends com.webimapp.android.sdk.Message> list) {
        this.adapter.addMessages(list);
    }

    private void launchCamera() {
        // PhotoUtils.openCamera returns the File meant for the photo. Its Uri is kept in the args
        // so onActivityResult can find the picture.
        Uri fromFile = Uri.fromFile(PhotoUtils.openCamera(this));
        if (fromFile != null) {
            getArgs().putString("bundle_photo_uri", fromFile.toString());
        }
    }

    @OnClick({R.id.ivAttachFile})
    void attachFile() {
        // Registers this controller as the dialog callback; onAttach reconnects it if the dialog
        // outlives the view.
        SingleChoiceWithPicturesDialog.show(getHost().getFragmentManager(), R.array.chat_attach_file_titles, R.array.chat_attach_file_images, this);
    }

    @Override
    public void onOptionSelected(int i) {
        // Option index 0 means camera; any other index, e.g. 1, means gallery.
        if (i == 0) {
            presenter.getViewState().checkCameraPermission();
        } else {
            presenter.getViewState().checkGalleryPermission();
        }
    }

    @Override
    public void permissionsGranted(List<Permission> list) {
        // Each granted permission triggers its own action, so a list holding both would open both
        // the camera and the gallery.
        for (Permission permission : list) {
            if (permission.getName().equals("android.permission.CAMERA")) {
                launchCamera();
            } else if (permission.getName().equals("android.permission.READ_EXTERNAL_STORAGE")) {
                PhotoUtils.openGallery(this);
            }
        }
    }

    @Override
    public void permissionsDenied(List<Permission> list) {
        // Shows one error message per denied permission; names other than camera and storage read
        // are ignored.
        for (Permission permission : list) {
            if (permission.getName().equals("android.permission.CAMERA")) {
                showErrorMessage(getHost().getString(R.string.permissions_chat_camera_permission_denied));
            } else if (permission.getName().equals("android.permission.READ_EXTERNAL_STORAGE")) {
                showErrorMessage(getHost().getString(R.string.permissions_storage_permission_denied));
            }
        }
    }

    @Override
    public void showRationale(List<Permission> list) {
        for (Permission permission : list) {
            if (permission.getName().equals("android.permission.CAMERA")) {
                // The camera rationale uses AppSettingsRationaleCallback and the storage rationale
                // uses ChatSettingsRationaleCallback, both built around this controller.
                PermissionRationaleUtil.showRationaleDialog(getHost(), R.string.permissions_chat_camera_permission_rationale, new AppSettingsRationaleCallback(this));
            } else if (permission.getName().equals("android.permission.READ_EXTERNAL_STORAGE")) {
                PermissionRationaleUtil.showRationaleDialog(getHost(), R.string.permissions_chat_storage_permission_rationale, new ChatSettingsRationaleCallback(this));
            }
        }
    }

    @Override
    public void onImageClicked(String imageUrl) {
        startActivity(ChatFullscreenImageActivity.makeIntent(getHost(), imageUrl));
    }

    @Override
    public void loadMore() {
        // Reached through the adapter's PaginationCallback registered in onViewBound; the
        // presenter forwards the request to the repository.
        this.presenter.loadMore();
    }
}
