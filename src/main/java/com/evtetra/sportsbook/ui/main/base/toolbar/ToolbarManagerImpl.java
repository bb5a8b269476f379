/*
 * Drives one screen's toolbar: the support action bar handles show, hide and the home-as-up
 * button, while views bound from the toolbar layout handle the title, balance, logo, checkbox,
 * delete controls, announce badge, bets filter and chat. Most visibility setters also record their
 * flag in a ToolbarState. changeState compares a requested state with that record and calls only
 * the setters whose flag differs. clear hides the widgets and starts a fresh state. init hands an
 * MvpDelegate to the balance, announce and chat layouts, and detach releases the balance and
 * announce layouts before unbinding the views.
 */
package com.evtetra.sportsbook.ui.main.base.toolbar;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.announce.badge.AnnounceBadgeLayout;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.OnCouponDeleteClickListener;
import com.evtetra.sportsbook.ui.main.events.widget.toolbar.UserInfoLayout;

import static com.evtetra.sportsbook.util.ViewUtils.isPhone;
import static com.evtetra.sportsbook.util.ViewUtils.visibleIf;

public class ToolbarManagerImpl implements ToolbarManager {

    /**
     * Any bound view may be null, because the binding treats each id as optional and detach nulls
     * them all, which is why most methods check before use.
     */
    @BindView(R.id.content)
    ConstraintLayout mContent;
    @BindView(R.id.cbSelectAll)
    CheckBox mSelectAll;
    @BindView(R.id.ibDelete)
    ImageButton mDeleteBtn;
    @BindView(R.id.checkbox)
    FrameLayout mCheckbox;
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.ivAnnounce)
    AnnounceBadgeLayout mAnnounceBadgeLayout;
    @BindView(R.id.balance)
    UserInfoLayout mBalanceLayout;
    @BindView(R.id.ibBetsFilter)
    ImageView mBetsFilter;
    @BindView(R.id.wChatLayout)
    ChatLayout mChatLayout;

    private ActionBar actionBar;
    private Toolbar toolbar;
    /**
     * Record of what has been applied; it starts with every boolean false and the delete-button
     * flag null, and clear and changeState replace it wholesale.
     */
    private ToolbarState state = new ToolbarState.Builder().build();
    private Unbinder unbinder;

    public ToolbarManagerImpl(ActionBar actionBar, Toolbar toolbar) {
        this.actionBar = actionBar;
        // This runs before toolbar is assigned and the views are bound, so only the action bar
        // flags and state change here, and updateTitleMargin finds mTitle still null; state
        // already exists because field initializers run before the constructor body.
        showBackButton(false);
        this.toolbar = toolbar;
        // A null toolbar leaves unbinder and every view field null.
        if (this.toolbar != null)
            unbinder = ButterKnife.bind(this, this.toolbar);
    }

    @Override
    public void show() {
        if (actionBar != null) actionBar.show();
    }

    @Override
    public void clear() {
        showBackButton(false);
        showBalance(false);
        showTitle(false);
        showCheckbox(false);
        showDeleteBtnVisibility(false);
        showLogo(false);
        showAnnounce(false);
        showChat(false);
        showBetsFilter(false);
        // Replacing the state after the setters resets showDeleteBtn to null rather than the false
        // just recorded, so a later changeState with an explicit false still calls the delete
        // setter.
        state = new ToolbarState.Builder().build();
    }

    @Override
    public void setTitle(int titleStringId) {
        if (mTitle != null) {
            // The string id is resolved through the title view's resources, so nothing happens
            // when the title view is absent.
            setTitle(mTitle.getResources().getString(titleStringId));
        }
    }

    @Override
    public void setTitle(String title) {
        if (mTitle == null) {
            return;
        }

        mTitle.setText(title);
        // An empty or null title clears the text but does not hide the title; a non-empty one
        // makes the title and the content container visible.
        if (!TextUtils.isEmpty(title)) {
            showTitle(true);
        }
        updateTitleMargin();
    }

    /**
     * Kept beside state so updateTitleMargin can read it; showBackButton sets both together.
     */
    private boolean backButtonShown;

    @Override
    public void showBackButton(boolean visible) {
        this.backButtonShown = visible;
        state.setShowBackButton(visible);
        if (actionBar != null) {
            // All three action bar flags follow the same value, so the home button is enabled,
            // shown and drawn as up only together.
            actionBar.setHomeButtonEnabled(visible);
            actionBar.setDisplayHomeAsUpEnabled(visible);
            actionBar.setDisplayShowHomeEnabled(visible);
        }
        // The title's left margin depends on the back button, so it is recomputed on every change.
        updateTitleMargin();
    }

    @Override
    public void changeState(ToolbarState newState) {
        // Example: with back false and balance true recorded, a new state with back true and
        // balance true calls only showBackButton(true). The setters write into the current state
        // as they run, and the final assignment keeps newState itself, so later setter calls
        // change the caller's object.
        boolean showBackButton = newState.showBackButton();
        if (showBackButton != state.showBackButton()) {
            showBackButton(showBackButton);
        }

        boolean showBalance = newState.showBalance();
        if (showBalance != state.showBalance()) {
            showBalance(showBalance);
        }

        boolean showLogo = newState.showLogo();
        if (showLogo != state.showLogo()) {
            showLogo(showLogo);
        }

        boolean showCheckBox = newState.showCheckBox();
        if (showCheckBox != state.showCheckBox()) {
            showCheckbox(showCheckBox);
        }


        // A null delete flag means the new state makes no choice and the button stays as it is;
        // otherwise the flag is applied when it differs from the recorded value.
        Boolean deleteBtn = newState.showDeleteBtn();
        if (deleteBtn != null && deleteBtn != state.showDeleteBtn()) {
            showDeleteBtnVisibility(deleteBtn);
        }

        boolean isDeleteState = newState.isDeleteState();
        if (isDeleteState != state.isDeleteState()) {
            setDeleteMode(isDeleteState);
        }

        boolean showAnnounce = newState.showAnnounce();
        if (showAnnounce != state.showAnnounce()) {
            showAnnounce(showAnnounce);
        }

        boolean showBetsFilter = newState.showBetsFilter();
        if (showBetsFilter != state.showBetsFilter()) {
            showBetsFilter(showBetsFilter);
        }

        boolean showChat = newState.showChat();
        if (showChat != state.showChat()) {
            showChat(showChat);
        }

        state = newState;
    }

    @Override
    public void detach() {
        if (mBalanceLayout != null) {
            mBalanceLayout.detach();
        }
        if (mAnnounceBadgeLayout != null) {
            mAnnounceBadgeLayout.detach();
        }

        // unbinder is not cleared after unbinding, so detach must run at most once per binding; a
        // second unbind throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void init(MvpDelegate state) {
        // Each layout receives the same MvpDelegate; this only reaches layouts that are still
        // bound, so it must come before detach.
        if (mBalanceLayout != null) {
            mBalanceLayout.init(state);
        }
        if (mAnnounceBadgeLayout != null) {
            mAnnounceBadgeLayout.init(state);
        }
        if (mChatLayout != null) {
            mChatLayout.init(state);
        }
    }

    @Override
    public void hide() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void setDeleteItemClickListener(View.OnClickListener deleteBtnClickListener) {
        if (mDeleteBtn != null) {
            mDeleteBtn.setOnClickListener(deleteBtnClickListener);
        }
    }

    @Override
    public void setCheckboxOnClickListener(View.OnClickListener onClickListener) {
        if (mSelectAll != null) {
            mSelectAll.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setBetsFilterClickListener(View.OnClickListener onClickListener) {
        if (mBetsFilter != null) {
            mBetsFilter.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setCheckboxChecked(boolean checked) {
        if (mSelectAll != null) {
            mSelectAll.setChecked(checked);
        }
    }

    @Override
    public void setDeleteMode(boolean deleteState) {
        // Delete mode lives in the balance layout, so without that layout neither the view nor the
        // recorded flag changes here.
        if (mBalanceLayout != null) {
            state.setDeleteState(deleteState);
            mBalanceLayout.setDeleteMode(deleteState);
        }
    }

    @Override
    public boolean isCheckedCheckbox() {
        // Returns false when the checkbox view is missing.
        return mSelectAll != null && mSelectAll.isChecked();
    }

    @Override
    public void setHomeAsUpIndicator(int resId) {

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(resId);
        }
    }

    @Override
    public void setHomeAsUpIndicator(Drawable indicator) {
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(indicator);
        }
    }

    @Override
    public void showAnnounce(boolean visible) {
        // As in the bets-filter and chat setters, the flag is recorded only when the view exists.
        if (mAnnounceBadgeLayout != null) {
            state.setShowAnnounce(visible);
            visibleIf(visible, mAnnounceBadgeLayout);
        }
    }

    @Override
    public void showBetsFilter(boolean visible) {
        if (mBetsFilter != null) {
            state.setShowBetsFilter(visible);
            visibleIf(visible, mBetsFilter);
        }
    }

    @Override
    public void showChat(boolean visible) {
        if (mChatLayout != null) {
            state.setShowChat(visible);
            visibleIf(visible, mChatLayout);
        }
    }

    @Override
    public void showBetsFilterBadge() {
        // The badge is shown through the view's activated state; hideBetsFilterBadge clears it.
        if (mBetsFilter != null) mBetsFilter.setActivated(true);
    }

    @Override
    public void hideBetsFilterBadge() {
        if (mBetsFilter != null) mBetsFilter.setActivated(false);
    }

    @Override
    public void showTitle(boolean visible) {
        // Title visibility is not recorded in state, so changeState never restores it; showing the
        // title or the balance also reveals the content container, while hiding them leaves that
        // container as it is.
        visibleIf(visible, mTitle);
        if (visible) {
            showContent();
        }
    }

    @Override
    public void showBalance(boolean visible) {
        visibleIf(visible, mBalanceLayout);
        state.setShowBalance(visible);
        if (visible) {
            showContent();
        }
    }

    private void showContent() {
        visibleIf(true, mContent);
    }

    @Override
    public void showLogo(boolean visible) {
        if (toolbar != null) {
            state.setShowLogo(visible);
            // Showing or hiding the logo always hides the title, so setTitle must come after
            // showLogo for both to appear.
            showTitle(false);
            if (visible) {
                toolbar.setLogo(R.drawable.ic_logo_888);
            } else {
                toolbar.setLogo(null);
            }
        }
    }

    @Override
    public void showCheckbox(boolean visible) {
        // Unlike most setters, this records the flag even when the checkbox frame is missing.
        state.setShowCheckBox(visible);
        visibleIf(visible, mCheckbox);
    }

    @Override
    public void showDeleteBtnVisibility(boolean visible) {
        if (mBalanceLayout != null) {
            state.setShowDeleteBtn(visible);

            // Where isPhone returns false, the balance layout's text delete button is toggled; on
            // phones the image button and the checkbox frame are toggled together, so hiding the
            // delete button there also hides the checkbox.
            if (!isPhone(mBalanceLayout.getContext())) {
                mBalanceLayout.setDeleteTxtBtnVisibility(visible);
            } else {
                visibleIf(visible, mDeleteBtn, mCheckbox);
            }
        }
    }

    @Override
    public void addDeleteBtnClickListener(OnCouponDeleteClickListener listener) {
        if (mBalanceLayout != null) {
            mBalanceLayout.setOnCouponDeleteClickListener(listener);
        }
    }

    @Override
    public void removeDeleteBtnClickListener(OnCouponDeleteClickListener listener) {
        if (mBalanceLayout != null) {
            mBalanceLayout.removeOnCouponDeleteClickListener(listener);
        }
    }

    private void updateTitleMargin() {
        if (mTitle != null) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mTitle.getLayoutParams();
            // Example: with the back button shown the left margin is 0; otherwise it is the
            // action_left_margin dimension in pixels. The layout params must be margin params for
            // the cast to succeed.
            if (backButtonShown) {
                mlp.leftMargin = 0;
            } else {
                int defaultLeftMargin = mTitle.getResources().getDimensionPixelOffset(R.dimen.action_left_margin);
                mlp.leftMargin = defaultLeftMargin;
            }
            mTitle.setLayoutParams(mlp);
        }
    }

    /**
     * Lets a holder expose its ToolbarManager to callers that know only this interface.
     */
    public interface ToolbarManagerProvider {
        ToolbarManager getManager();
    }
}
