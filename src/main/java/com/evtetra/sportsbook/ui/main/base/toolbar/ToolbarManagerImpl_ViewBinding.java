/*
 * Fills the nine view fields of a ToolbarManagerImpl from a toolbar view by id and clears them
 * again on unbind. Every lookup is optional, so a field stays null when the layout has no matching
 * view instead of failing, and the manager therefore checks its fields before use. unbind drops
 * the target reference first, so a second unbind throws IllegalStateException.
 */
package com.evtetra.sportsbook.ui.main.base.toolbar;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgeLayout;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoLayout;

public class ToolbarManagerImpl_ViewBinding implements Unbinder {
  private ToolbarManagerImpl target;

  /**
   * The lookups run once, at construction, so views added to the toolbar later are not assigned.
   */
  public ToolbarManagerImpl_ViewBinding(ToolbarManagerImpl target, View source) {
    this.target = target;

    target.mBalanceLayout = Utils.findOptionalViewAsType(source, R.id.balance, "field 'mBalanceLayout'", UserInfoLayout.class);
    target.mContent = Utils.findOptionalViewAsType(source, R.id.content, "field 'mContent'", ConstraintLayout.class);
    target.mCheckbox = Utils.findOptionalViewAsType(source, R.id.checkbox, "field 'mCheckbox'", FrameLayout.class);
    target.mDeleteBtn = Utils.findOptionalViewAsType(source, R.id.ibDelete, "field 'mDeleteBtn'", ImageButton.class);
    target.mSelectAll = Utils.findOptionalViewAsType(source, R.id.cbSelectAll, "field 'mSelectAll'", CheckBox.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'mTitle'", TextView.class);
    target.mAnnounceBadgeLayout = Utils.findOptionalViewAsType(source, R.id.ivAnnounce, "field 'mAnnounceBadgeLayout'", AnnounceBadgeLayout.class);
    target.mBetsFilter = Utils.findOptionalViewAsType(source, R.id.ibBetsFilter, "field 'mBetsFilter'", ImageView.class);
    target.mChatLayout = Utils.findOptionalViewAsType(source, R.id.wChatLayout, "field 'mChatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    ToolbarManagerImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this instance single-use.
    this.target = null;

    target.mBalanceLayout = null;
    target.mContent = null;
    target.mCheckbox = null;
    target.mDeleteBtn = null;
    target.mSelectAll = null;
    target.mTitle = null;
    target.mAnnounceBadgeLayout = null;
    target.mBetsFilter = null;
    target.mChatLayout = null;
  }
}
