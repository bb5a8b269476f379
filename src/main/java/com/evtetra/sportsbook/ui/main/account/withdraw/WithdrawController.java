/*
 * Drives the withdrawal screen: it builds the method grid and the quick-amount buttons, keeps the
 * sum field in step with the presenter, and carries out the view commands the presenter sends,
 * such as errors, descriptions, stubs, dialogs and navigation. Every change to the sum reaches the
 * presenter through onAmountChanged. Typing arrives through sumWatcher, while code that sets the
 * text detaches the watcher first so the inputByButton flag is not cleared. The sum, balance and
 * input flag are saved in the view state bundle and put back in onRestoreViewState. A confirmed
 * dialog submits the withdrawal, and an OK result from the bets center closes the screen.
 */
package com.evtetra.sportsbook.ui.main.account.withdraw;

import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.dialog.MessageDialog;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositController;
import com.evtetra.sportsbook.ui.main.account.deposit.DepositDrawable;
import com.evtetra.sportsbook.ui.main.account.deposit.betcenter.BetsCenterActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.DecimalDigitsInputFilter;
import com.evtetra.sportsbook.util.FormatUtils;
import com.evtetra.sportsbook.util.StringUtil;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.VectorDrawableEditText;
import com.evtetra.sportsbook.widget.itemdecoration.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.List;

/**
 * Вывод средств из букмекерского аккаунта
 */

public class WithdrawController extends BaseInternetController
        implements DialogInterface.OnClickListener, WithdrawView {

    /**
     * Bundle keys shared by onSaveViewState and onRestoreViewState; KEY_BALANCE also carries the
     * starting balance from makeTrans.
     */
    private static final String BUNDLE_STATE_INPUT_BY_BUTTON = "input_by_button";
    private static final String KEY_VALUE = "withdraw_value";
    private static final String KEY_BALANCE = "balance";

    /**
     * Tags the bets-center activity launch so that onActivityResult can tell its result apart from
     * others.
     */
    private static final int REQUEST_CODE = 119;

    /**
     * Package-visible so that WithdrawController$$PresentersBinder can assign it.
     */
    WithdrawPresenter presenter;

    @BindView(R.id.tvNext)
    View mNext;
    @BindView(R.id.tvCurrentBalance)
    TextView mCurrentBalance;
    @BindView(R.id.tvUnavailableMethod)
    TextView mUnavailableMethodDescription;
    @BindView(R.id.rvWithdrawalMethods)
    RecyclerView mWithdrawMethods;
    @BindView(R.id.tvMinMaxWithdrawDescription)
    TextView mMinMaxWithdrawDescription;
    @BindView(R.id.tvTaxWithdrawDescription)
    TextView mTaxWithdrawDescription;
    @BindView(R.id.tvWithdrawTitle)
    TextView mWithdrawTitle;
    @BindView(R.id.wWithdrawContainer)
    TextInputLayout mWithdrawContainer;
    @BindView(R.id.etWithdrawSum)
    VectorDrawableEditText mWithdrawSum;
    @BindView(R.id.rvQuickWithdrawButtons)
    RecyclerView mQuickWithdrawButtons;
    @BindView(R.id.tvWithdrawalOperationsHint)
    TextView mWithdrawalOperationsHint;
    @BindView(R.id.flEmptyView)
    ViewGroup mEmptyView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;
    @BindView(R.id.flNoMoneyView)
    ViewGroup mNoMoneyView;

    private QuickWithdrawButtonsAdapter quickAdapter;
    private WithdrawMethodAdapter methodAdapter;
    /**
     * -1 means no sum has been restored yet, so onViewBound falls back to the default value
     * resource; any restored sum, even 0.0, replaces it.
     */
    private double restoredSum = -1;
    /**
     * Last balance shown, kept so onSaveViewState can store it.
     */
    private double balance;
    /**
     * True when the sum was last set from a quick button and false after the user types. It
     * decides the quick-button label and is saved with the view state.
     */
    boolean inputByButton;


    public WithdrawController(Bundle args) {
        super(args);
        setHasOptionsMenu(true);
    }

    /**
     * Puts the balance into the args bundle, where onViewBound reads it to seed the presenter.
     */
    public static RouterTransaction makeTrans(double currentBalance) {
        Bundle args = new Bundle();
        args.putDouble(KEY_BALANCE, currentBalance);
        return RouterTransaction.with(new WithdrawController(args));
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_withdraw, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        AnalyticsUtils.trackScreenViewEvent("withdraw");

        // Seeds the presenter from the args on every bind; after a restore, onRestoreViewState
        // sends the saved balance again.
        presenter.onBalanceLoaded(getArgs().getDouble(KEY_BALANCE));

        Resources resources = getResources();
        // getResources can be null when no activity is attached; in that case the adapters, the
        // sum field and its listeners are all left unset.
        if (resources != null) {
            methodAdapter = new WithdrawMethodAdapter(new WithdrawMethodCallback(this));

            int columnsCount = resources.getInteger(R.integer.withdraw_columns_count);
            mWithdrawMethods.setLayoutManager(new GridLayoutManager(getHost(), columnsCount, GridLayoutManager.VERTICAL, false));
            mWithdrawMethods.addItemDecoration(new GridSpacingItemDecoration(columnsCount, resources.getDimensionPixelSize(R.dimen.payment_method_button_margin)));
            mWithdrawMethods.setNestedScrollingEnabled(false);
            mWithdrawMethods.setAdapter(methodAdapter);

            int[] values = resources.getIntArray(R.array.quick_withdraw_values);
            quickAdapter = new QuickWithdrawButtonsAdapter(values, new QuickWithdrawAmountListener(this));
            mQuickWithdrawButtons.setAdapter(quickAdapter);
            // One column per quick value puts every quick button in a single row; for example,
            // four values give a grid of 4 columns and 1 row.
            mQuickWithdrawButtons.setLayoutManager(new GridLayoutManager(getHost(), values.length, GridLayoutManager.VERTICAL, false));
            mQuickWithdrawButtons.addItemDecoration(new GridSpacingItemDecoration(values.length, resources.getDimensionPixelSize(R.dimen.margin_small)));

            // Stops the field from restoring its own text, so the sum comes back only through this
            // controller's bundle.
            mWithdrawSum.setSaveEnabled(false);
            // With nothing restored, the default integer resource is shown. A restored 150.0 is
            // written by String.valueOf as "150.0".
            if (restoredSum == -1) {
                mWithdrawSum.setText(String.valueOf(resources.getInteger(R.integer.default_withdraw_value)));
            } else {
                mWithdrawSum.setText(String.valueOf(restoredSum));
            }

            // The initial text is set before the watcher is attached, so the presenter has to be
            // told about it here.
            presenter.onAmountChanged(mWithdrawSum.getText().toString());

            // Attached only after the text is set, so the initial text does not count as user
            // input and does not reset inputByButton.
            mWithdrawSum.addTextChangedListener(sumWatcher);
            mWithdrawSum.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(14, 2)});
            mWithdrawSum.setOnFocusChangeListener(new SumFocusChangeListener(this));
        }

        // Refreshes the quick-button labels from the stored flag, which may have been kept from an
        // earlier view of this controller.
        setInputByButton(inputByButton);
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // A MessageDialog already on screen is found by its class-name tag and pointed back at
        // this controller, so its positive button still reaches onClick after the view is
        // recreated.
        Fragment fragment = getHost().getFragmentManager().findFragmentByTag(MessageDialog.class.getName());
        if (fragment != null) {
            ((MessageDialog) fragment).setOnClickListener(this);
        }
    }

    private TextWatcher sumWatcher = new TextWatcherImpl() {
        @Override
        public final void afterTextChanged(Editable editable) {
            presenter.onAmountChanged(mWithdrawSum.getText().toString());
            setInputByButton(false);
        }
    };

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        // Saved alongside the sum and the balance so a restored screen keeps the same quick-button
        // wording.
        outState.putBoolean(BUNDLE_STATE_INPUT_BY_BUTTON, inputByButton);
        // A comma counts as the decimal dot; an empty or unreadable field is saved as 0.0.
        double value = FormatUtils.stringSumToDouble(mWithdrawSum.getText().toString());
        outState.putDouble(KEY_VALUE, value);
        outState.putDouble(KEY_BALANCE, balance);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Overwrites the three fields, then replays the balance and the sum to the presenter.
        inputByButton = savedViewState.getBoolean(BUNDLE_STATE_INPUT_BY_BUTTON);
        restoredSum = savedViewState.getDouble(KEY_VALUE);
        balance = savedViewState.getDouble(KEY_BALANCE);
        presenter.onBalanceLoaded(balance);

        // The watcher is detached around setText so that restoring the sum does not count as
        // typing and clear the restored inputByButton.
        mWithdrawSum.removeTextChangedListener(sumWatcher);
        // The restored sum keeps its fractional part, so 150.75 comes back as "150.75".
        mWithdrawSum.setText(BigDecimal.valueOf(restoredSum).stripTrailingZeros().toPlainString());
        setInputByButton(inputByButton);
        mWithdrawSum.addTextChangedListener(sumWatcher);
        // Sent explicitly because the watcher was off when the text changed.
        presenter.onAmountChanged(mWithdrawSum.getText().toString());
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.withdraw_title);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the positive button submits; the negative button and any other value are ignored.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            presenter.submitWithdraw(true);
        }
    }

    @Override
    public void showAcceptDialog(String value, boolean compensation) {
        // compensation picks the message variant, and value fills its placeholder in either case.
        String message = compensation ? getHost().getString(R.string.withdraw_accept_message_with_compensation, value)
                : getHost().getString(R.string.withdraw_accept_message, value);
        // This controller is the click listener, so the user's choice returns to onClick; onAttach
        // re-links the dialog if the view is recreated while it is open.
        MessageDialog.builder(getHost().getFragmentManager())
                .setTitle(getHost().getString(R.string.title_information))
                .setBtnNegative(getHost().getString(R.string.button_cancel))
                .setMessage(message)
                .setOnClickListener(this)
                .build();
    }

    @Override
    public void openBetsCenterScreen(String sum) {
        // Launched for a result under REQUEST_CODE, which onActivityResult handles.
        Intent intent = BetsCenterActivity.makeIntent(getHost(), sum, true);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void showSnackBar(int message, String errorMessage) {
        // message must be a string resource with one placeholder, which errorMessage fills; the
        // bar is anchored on the balance view.
        String text = getHost().getResources().getString(message, errorMessage);
        Snackbar.make(mCurrentBalance, text, Snackbar.LENGTH_LONG).show();
    }

    @OnClick(R.id.tvNext)
    void onNextClick() {
        // Next does not submit directly; it hands over to the presenter's calculateTax.
        presenter.calculateTax();
    }

    @Override
    public void updatePaymentMethods(List<String> methods, boolean isEnable) {
        // isEnable goes to the adapter along with the list, and a false value also shows the
        // unavailable-method text.
        methodAdapter.changeDataSet(methods, isEnable);
        ViewUtils.visibleIf(!isEnable, mUnavailableMethodDescription);
    }

    @Override
    public void enableButtonNext(boolean isEnable) {
        mNext.setEnabled(isEnable);
    }

    @Override
    public void setChosenPaymentIndex(int index) {
        // Writes the adapter's selection fields directly; index must be a valid position in
        // methods, or get throws IndexOutOfBoundsException.
        methodAdapter.selectedPosition = index;
        methodAdapter.selectedMethod = methodAdapter.methods.get(index);
    }

    @Override
    public void setMinMaxDescriptionWithdraw(double minSumWithdraw, double maxSumWithdraw) {
        Resources resources = getResources();
        // No resources means no attached activity, so the text update is skipped.
        if (resources == null) return;

        // The formatted string is parsed as HTML, so its markup styles the min and max values.
        mMinMaxWithdrawDescription.setText(Html.fromHtml(resources.getString(R.string.withdraw_max_min_description,
                minSumWithdraw, maxSumWithdraw)));
    }

    @Override
    public void setTaxDescriptionWithdraw(int description) {
        Resources resources = getResources();
        if (resources == null) return;

        // description is a string resource id whose text is parsed as HTML.
        mTaxWithdrawDescription.setText(Html.fromHtml(resources.getString(description)));
    }

    @Override
    public void setOperationHint(int withdrawHintRes) {
        mWithdrawalOperationsHint.setText(withdrawHintRes);
    }

    @Override
    public void setWithdrawIconForInput(int resId) {
        // The icon goes in the end slot, wrapped in a DepositDrawable built from resId; relative
        // placement puts it on the left in right-to-left layouts.
        mWithdrawSum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                new DepositDrawable(getHost(), resId), null);
    }

    @Override
    public void setWithdrawInsufficientFundsErrorState() {
        // The three error setters share one pattern: enable the error, set its text and turn the
        // title red. setWithdrawNormalState undoes all three steps.
        mWithdrawContainer.setErrorEnabled(true);
        mWithdrawContainer.setError(getHost().getString(R.string.withdraw_insufficient_funds));
        mWithdrawTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.red_e21d1a));
    }

    @Override
    public void setWithdrawMaxErrorState(double maxSum) {
        mWithdrawContainer.setErrorEnabled(true);
        // maxSum fills the message's placeholder; setWithdrawMinErrorState does the same with the
        // minimum.
        mWithdrawContainer.setError(getHost().getString(R.string.withdraw_max_sum_incorrect, maxSum));
        mWithdrawTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.red_e21d1a));
    }

    @Override
    public void setWithdrawMinErrorState(double minSum) {
        mWithdrawContainer.setErrorEnabled(true);
        mWithdrawContainer.setError(getHost().getString(R.string.withdraw_min_sum_incorrect, minSum));
        mWithdrawTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.red_e21d1a));
    }

    @Override
    public void setWithdrawNormalState() {
        mWithdrawContainer.setErrorEnabled(false);
        mWithdrawContainer.setError(null);
        mWithdrawTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.gray_808080));
    }

    @Override
    public void setUserBalance(double userBalance) {
        SpannableStringBuilder balanceValue = StringUtil.getWithdrawBalance(getHost(), userBalance);
        mCurrentBalance.setText(balanceValue);
        // Cached so that onSaveViewState can store the last balance shown.
        balance = userBalance;
    }

    @Override
    public void showNoMoneyStub() {
        // The empty stub and the no-money stub guard each other. Whichever is visible blocks the
        // other from showing or hiding, so hiding this one while the empty stub is up leaves the
        // content hidden.
        if (mEmptyView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibility(View.GONE, mContentLayout);
            ViewUtils.setVisibility(View.VISIBLE, mNoMoneyView);
        }
    }

    @Override
    public void hideNoMoneyStub() {
        if (mEmptyView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibility(View.VISIBLE, mContentLayout);
            ViewUtils.setVisibility(View.GONE, mNoMoneyView);
        }
    }

    @Override
    public void navigateToDeposit() {
        // Pushes a new DepositController on top, so going back returns to this screen.
        getRouter().pushController(RouterTransaction.with(new DepositController()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the bets-center launch closes this screen through handleBack;
        // anything else goes to the superclass.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getRouter().handleBack();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showEmptyStub() {
        // Mirror of the no-money guard: nothing changes while the no-money stub is visible.
        if (mNoMoneyView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibility(View.GONE, mContentLayout);
            ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
        }
    }

    @Override
    public void hideEmptyStub() {
        if (mNoMoneyView.getVisibility() != View.VISIBLE) {
            ViewUtils.setVisibility(View.VISIBLE, mContentLayout);
            ViewUtils.setVisibility(View.GONE, mEmptyView);
        }
    }

    /**
     * A true flag gives the plus wording and a false flag gives the set wording. The flag is
     * stored even when the adapter is null, so a later bind picks it up.
     */
    private void setInputByButton(boolean inputByButton) {
        this.inputByButton = inputByButton;
        if (quickAdapter != null) {
            quickAdapter.useSetLabel = !inputByButton;
            quickAdapter.notifyDataSetChanged();
        }
    }

    final void setWithdrawSum(String sum) {
        // Detaching the watcher first keeps this change made in code from setting inputByButton
        // back to false; the cursor then moves to the end of the new text.
        mWithdrawSum.removeTextChangedListener(sumWatcher);
        mWithdrawSum.setText(sum);
        mWithdrawSum.setSelection(mWithdrawSum.getText().length());
        presenter.onAmountChanged(mWithdrawSum.getText().toString());
        // Marks the sum as set by a button, so the quick buttons switch to the plus wording.
        setInputByButton(true);
        mWithdrawSum.addTextChangedListener(sumWatcher);
    }

    @OnClick(R.id.btnRetry)
    void retry() {
        // Retry asks the presenter to reload both the payment methods and the balance.
        presenter.loadPaymentMethods();
        presenter.loadBalance();
    }

    @OnClick(R.id.btnRefill)
    void onRefillClicked() {
        // Goes through the presenter's view state, which forwards the command to navigateToDeposit
        // on the attached view.
        presenter.getViewState().navigateToDeposit();
    }
}
