/*
 * Reacts to a permission-rationale dialog button by opening the app's system settings screen
 * through the controller's host.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.permissions.PermissionRationaleUtil;

final class AppSettingsRationaleCallback implements PermissionRationaleUtil.RationaleCallback {
    private final ChatController chatController;

    AppSettingsRationaleCallback(ChatController chatController) {
        this.chatController = chatController;
    }

    @Override
    public final void rationaleButtonClick(boolean firstButtonClick) {
        // Only the first button acts; a false flag does nothing.
        if (firstButtonClick) {
            AndroidUtils.openAppSettingsScreen(chatController.getHost());
        }
    }
}
