/*
 * Toolbar widget that shows the user's balance, a partial-registration icon and a delete button
 * that toggles a coupon delete mode. init creates a child MvpDelegate under a parent delegate, and
 * that delegate binds a UserInfoPresenter into presenter; detach must later tear the delegate
 * down. Display changes travel from the presenter through its view state and back into the view
 * methods here, so the MVP library can replay them. Every delete-mode toggle made by a tap is
 * reported to all registered OnCouponDeleteClickListener instances.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.auth.AuthDelegateProvider;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.StringUtil;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.VectorDrawableTextView;

import java.util.HashSet;
import java.util.Set;

public class UserInfoLayout extends LinearLayout implements UserInfoView {

    UserInfoPresenter presenter;

    @BindView(R.id.llBalance)
    View mBalanceLayout;
    @BindView(R.id.tvMenuBalance)
    TextView mBalanceTv;
    @BindView(R.id.vdtDeleteEvents)
    VectorDrawableTextView mDeleteTxtBtn;
    @BindView(R.id.ivMenuPartialReg)
    ImageView mPartialRegIv;

    /**
     * Because this is a HashSet, adding the same listener twice keeps one entry, and listeners run
     * in no fixed order. A listener must not add or remove listeners from inside onDeleteClick,
     * because that loop iterates this set directly.
     */
    private Set<OnCouponDeleteClickListener> couponDeleteListeners = new HashSet<>();

    /**
     * False until the first toggle or setDeleteMode call. setDeleteBtnText reads this field to
     * choose the label.
     */
    private boolean deleteMode;

    private MvpDelegate<? extends UserInfoLayout> mvpDelegate;

    private MvpDelegate parentDelegate;

    public UserInfoLayout(final Context context) {
        this(context, null);
    }

    public UserInfoLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, which looks up the four annotated views
        // inside this layout and throws if any of them is missing.
        inflate(context, R.layout.w_balance_view, this);
        ButterKnife.bind(this);

        mDeleteTxtBtn.setOnClickListener(new DeleteButtonClickListener(this));

        final AuthDelegate authDelegate = AuthDelegateProvider.provideAuthDelegate(context);
        // Registration is checked only once, here, so a later change in registration status does
        // not update the icon until the layout is built again.
        ViewUtils.visibleIf(!authDelegate.checkFullRegistration(), mPartialRegIv);
    }

    /**
     * parentDelegate must be set before the first getMvpDelegate call, because the child delegate
     * reads it only when it is created. onCreate then has the presenter binder fill presenter, and
     * every method that uses presenter assumes init has already run.
     */
    public void init(final MvpDelegate parent) {
        parentDelegate = parent;
        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    @Override
    public void updateBalance(final double money, final double bonusMoney) {
        // Both amounts go through FormatUtils.convertPenniesToRubbles before StringUtil builds the
        // styled title. The result goes to setBalance rather than straight to the text view, so
        // the login check still applies.
        setBalance(StringUtil.getTitleBalance(getContext(), FormatUtils.convertPenniesToRubbles(money),
                FormatUtils.convertPenniesToRubbles(bonusMoney)));
    }

    /**
     * Reverses init in the opposite order: detach the view, destroy the delegate, then unlink it
     * from parentDelegate. The mvpDelegate field is not cleared, so a later init reuses the same
     * delegate object.
     */
    public void detach() {
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroy();
        ViewUtils.removeDelegateFromParent(parentDelegate, getMvpDelegate());
    }

    // Child delegate is created lazily and keyed by this view's id
    private MvpDelegate getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        mvpDelegate = new MvpDelegate<>(this);
        // The key is String.valueOf(getId()). A view without an id yields "-1", so two such
        // layouts under one parent delegate would share a key.
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));
        return mvpDelegate;
    }

    public void setBalance(final Spannable balance) {
        // Both outcomes go through the view state, so the chosen one is recorded. When the user is
        // logged out, the balance text view is hidden instead of being given a value.
        if (presenter.authDelegate.isLoggedIn()) {
            presenter.getViewState().showBalance(balance);
        } else {
            presenter.getViewState().isNeedToDisplay(false);
        }
    }

    @Override
    public void disableBalanceClick() {
        // This clears the listener on mBalanceLayout, where enableBalanceClick installs it.
        mBalanceLayout.setOnClickListener(null);
        mBalanceLayout.setClickable(false);
    }

    @Override
    public void enableBalanceClick() {
        // View.setOnClickListener also makes the view clickable again, which undoes the
        // setClickable(false) in disableBalanceClick.
        mBalanceLayout.setOnClickListener(new AccountClickListener(this));
    }

    @Override
    public void showDeleteBtn() {
        ViewUtils.setVisibility(VISIBLE, mDeleteTxtBtn);
    }

    @Override
    public void hideDeleteBtn() {
        ViewUtils.setVisibility(GONE, mDeleteTxtBtn);
    }

    @Override
    public void onDeleteClick() {
        // Example: with deleteMode false, a tap sets it to true and the label becomes
        // fast_bet_button_cancel; a second tap sets it back to false and the label becomes
        // menu_delete. The label is updated before any listener runs.
        deleteMode = !deleteMode;
        presenter.updateDeleteButtonText(deleteMode);

        for (final OnCouponDeleteClickListener listener : couponDeleteListeners) {
            listener.onDeleteClick();
        }
    }

    @Override
    public void showBalance(final Spannable balance) {
        mBalanceTv.setText(balance);
    }

    @Override
    public void setDeleteBtnText(final boolean deleteMode) {
        // The label follows the current delete mode of this view, not the argument
        mDeleteTxtBtn.setText(this.deleteMode ? R.string.fast_bet_button_cancel : R.string.menu_delete);
    }

    @Override
    public void isNeedToDisplay(final boolean isNeedToDisplay) {
        mBalanceTv.setVisibility(isNeedToDisplay ? VISIBLE : GONE);
    }

    /**
     * Goes through the view state. The show and hide commands both carry the tag "DeleteBtn".
     */
    public void setDeleteTxtBtnVisibility(final boolean visible) {
        if (visible) {
            presenter.getViewState().showDeleteBtn();
        } else {
            presenter.getViewState().hideDeleteBtn();
        }
    }

    /**
     * Unlike onDeleteClick, this sets the mode to the given value instead of toggling it, and it
     * does not notify the coupon delete listeners.
     */
    public void setDeleteMode(final boolean deleteMode) {
        this.deleteMode = deleteMode;
        presenter.updateDeleteButtonText(deleteMode);
    }

    public void setOnCouponDeleteClickListener(final OnCouponDeleteClickListener deleteClickListener) {
        couponDeleteListeners.add(deleteClickListener);
    }

    public void removeOnCouponDeleteClickListener(final OnCouponDeleteClickListener deleteClickListener) {
        couponDeleteListeners.remove(deleteClickListener);
    }
}
