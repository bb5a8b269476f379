/*
 * Handles a rationale dialog button for the chat screen: the first button opens the app's system
 * settings through the controller's host.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.permissions.PermissionRationaleUtil;

final class ChatSettingsRationaleCallback implements PermissionRationaleUtil.RationaleCallback {
    private final ChatController chatController;

    ChatSettingsRationaleCallback(ChatController chatController) {
        this.chatController = chatController;
    }

    @Override
    public final void rationaleButtonClick(boolean firstButtonClick) {
        // A false flag, meaning any other button, is ignored.
        if (firstButtonClick) {
            AndroidUtils.openAppSettingsScreen(chatController.getHost());
        }
    }
}
