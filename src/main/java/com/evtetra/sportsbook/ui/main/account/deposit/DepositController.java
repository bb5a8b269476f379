/*
 * Acts as the DepositView: it forwards sum edits, button clicks and focus changes to
 * DepositPresenter and draws whatever the presenter sends back (the method list and selection,
 * limit and tax texts, error states, the Next button, the empty stub). The controller and the
 * quick-amount buttons share two pieces of state: quickDepositUsed and the quick adapter's
 * setMode. Typing resets both, and setDepositSum writes a sum without setting them off. The
 * presenter must already be bound before onViewBound runs, because that method calls it straight
 * away. The payment page starts with a request code and its result is checked when it comes back.
 */
package com.evtetra.sportsbook.ui.main.account.deposit;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.analytics.ScreenName;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.account.deposit.betcenter.BetsCenterActivity;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.util.DecimalDigitsInputFilter;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.widget.VectorDrawableEditText;
import com.evtetra.sportsbook.widget.itemdecoration.GridSpacingItemDecoration;

import java.util.List;

/**
 * Пополнение счёта: сумма с быстрыми кнопками, выбор платёжной системы, переход на страницу
 * оплаты.
 */
public class DepositController extends BaseInternetController implements DepositView {

    /**
     * onActivityResult compares against this code, so results from any other request go to the
     * superclass instead.
     */
    private static final int REQUEST_CODE = 120;

    /**
     * Package-private so the generated binder can assign it before the view is bound.
     */
    DepositPresenter presenter;

    @BindView(R.id.tvNext)
    View mNext;
    @BindView(R.id.tvDepositTitle)
    TextView mDepositTitle;
    @BindView(R.id.rvPaymentMethods)
    RecyclerView mPaymentMethods;
    @BindView(R.id.wDepositContainer)
    TextInputLayout mDepositContainer;
    @BindView(R.id.etDepositSum)
    VectorDrawableEditText mDepositSum;
    @BindView(R.id.rvQuickDepositButtons)
    RecyclerView mQuickDepositButtons;
    @BindView(R.id.tvMinMaxDepositDescription)
    TextView mMinMaxDepositDescription;
    @BindView(R.id.tvTaxDepositDescription)
    TextView mTaxDepositDescription;
    @BindView(R.id.flEmptyView)
    ViewGroup mEmptyView;
    @BindView(R.id.contentLayout)
    LinearLayout mContentLayout;

    /**
     * This adapter and the quick adapter are only created when resources are available in
     * onViewBound. Otherwise they stay null.
     */
    private PaymentMethodsAdapter methodsAdapter;
    /**
     * Its setMode flag tells the quick buttons whether to replace the sum (true) or add to it
     * (false).
     */
    private QuickDepositAdapter quickAdapter;
    /**
     * Set once a quick button filled the sum, so the next quick button adds to it; typing clears it.
     */
    boolean quickDepositUsed;

    public DepositController() {
        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_deposit, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        AnalyticsUtils.trackScreenViewEvent(ScreenName.DEPOSIT);

        Resources resources = getResources();
        // getResources returns null while the controller has no host activity. In that case
        // neither list gets an adapter or a layout manager.
        if (resources != null) {
            methodsAdapter = new PaymentMethodsAdapter(new PaymentMethodSelectListener(this));
            // The column count comes from an integer resource, so it can differ between
            // configurations.
            int columnsCount = resources.getInteger(R.integer.deposit_columns_count);
            mPaymentMethods.setLayoutManager(new GridLayoutManager(getHost(), columnsCount, GridLayoutManager.VERTICAL, false));
            mPaymentMethods.addItemDecoration(new GridSpacingItemDecoration(columnsCount, resources.getDimensionPixelSize(R.dimen.payment_method_button_margin)));
            mPaymentMethods.setNestedScrollingEnabled(false);
            mPaymentMethods.setAdapter(methodsAdapter);

            // The grid gets one column per quick value, so all quick buttons sit in a single row.
            // With four values there are four columns, and the spacing decoration is told the same
            // count.
            int[] values = resources.getIntArray(R.array.quick_deposit_values);
            quickAdapter = new QuickDepositAdapter(values, new QuickAmountListener(this));
            // Restores the mode on a recreated view. If a quick button had already been used,
            // setMode is false and the next tap adds to the sum.
            quickAdapter.setMode = !quickDepositUsed;
            mQuickDepositButtons.setAdapter(quickAdapter);
            mQuickDepositButtons.setLayoutManager(new GridLayoutManager(getHost(), values.length, GridLayoutManager.VERTICAL, false));
            mQuickDepositButtons.addItemDecoration(new GridSpacingItemDecoration(values.length, resources.getDimensionPixelSize(R.dimen.margin_small)));
        }

        // Syncs the presenter with text restored into the field before the watcher is attached.
        // This call does not reset the quick mode.
        presenter.onDepositSumChanged(mDepositSum.getText().toString());
        mDepositSum.addTextChangedListener(sumWatcher);
        mDepositSum.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(14, 2)});
        mDepositSum.setOnFocusChangeListener(new DepositFocusListener(this));
    }

    /**
     * Typing counts as manual input: the quick buttons set the sum again instead of adding to it.
     */
    private TextWatcher sumWatcher = new TextWatcherImpl() {
        @Override
        public final void afterTextChanged(Editable editable) {
            // The presenter is updated first, then the quick mode goes back to "set".
            presenter.onDepositSumChanged(mDepositSum.getText().toString());
            quickDepositUsed = false;
            setQuickMode(true);
        }
    };

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        // Shows a back button and the deposit title in the toolbar.
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.deposit_title);
    }

    /**
     * Writes the sum from a quick button without counting it as typing.
     */
    final void setDepositSum(String sum) {
        // The watcher is detached so this setText does not clear quickDepositUsed or switch the
        // buttons back to set mode. It is attached again on the last line.
        mDepositSum.removeTextChangedListener(sumWatcher);
        mDepositSum.setText(sum);
        // Puts the cursor at the end of the new text.
        mDepositSum.setSelection(mDepositSum.getText().length());
        // The presenter has to be told here because the watcher that normally does it is off.
        presenter.onDepositSumChanged(mDepositSum.getText().toString());
        setQuickMode(false);
        mDepositSum.addTextChangedListener(sumWatcher);
    }

    private void setQuickMode(boolean setMode) {
        // Skips a full redraw when the mode has not changed. The null check covers the case where
        // onViewBound had no resources.
        if (quickAdapter != null && quickAdapter.setMode != setMode) {
            quickAdapter.setMode = setMode;
            quickAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tvNext)
    void onNextClick() {
        presenter.submitDeposit();
    }

    @OnClick(R.id.btnRetry)
    void retry() {
        // The retry button reloads the payment services through the presenter.
        presenter.loadPaymentMethods();
    }

    @Override
    public void updatePaymentMethods(List<String> methods) {
        // The adapter's list reference is replaced, then every item is redrawn.
        methodsAdapter.methods = methods;
        methodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChosenPaymentIndex(int index) {
        methodsAdapter.selectedIndex = index;
        // The index must fall inside the adapter's current methods list, or get throws.
        methodsAdapter.selectedMethod = methodsAdapter.methods.get(index);
        methodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDepositStateNormalState() {
        // Clears the field error and returns the title to gray.
        mDepositContainer.setErrorEnabled(false);
        mDepositContainer.setError(null);
        mDepositTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.gray_808080));
    }

    @Override
    public void setDepositMinErrorState() {
        mDepositContainer.setErrorEnabled(true);
        // Shows the minimum-sum error and turns the title red.
        mDepositContainer.setError(getHost().getString(R.string.deposit_min_sum_incorrect));
        mDepositTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.red_e21d1a));
    }

    @Override
    public void setDepositMaxErrorState(double maxValue) {
        mDepositContainer.setErrorEnabled(true);
        // maxValue is formatted into the error string resource.
        mDepositContainer.setError(getHost().getString(R.string.deposit_max_sum_incorrect, maxValue));
        mDepositTitle.setTextColor(ContextCompat.getColor(getHost(), R.color.red_e21d1a));
    }

    @Override
    public void openBetsCenterScreen(String url) {
        // A RESULT_OK from the payment page closes the deposit screen in onActivityResult.
        startActivityForResult(BetsCenterActivity.makeIntent(getHost(), url, false), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the payment page closes this screen through the router's back
        // handling. A cancel, or any other request, goes to the superclass.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getRouter().handleBack();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        // Long snackbar anchored on the content layout.
        Snackbar.make(mContentLayout, messageResId, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void enableButtonNext(boolean enabled) {
        mNext.setEnabled(enabled);
    }

    @Override
    public void setMinMaxDescriptionDeposit(double minValue, double maxValue) {
        Resources resources = getResources();
        // Does nothing while the controller has no resources.
        if (resources == null) return;

        // Both limits are formatted into the string resource, and the result is parsed as HTML.
        mMinMaxDepositDescription.setText(Html.fromHtml(resources.getString(R.string.deposit_max_min_description,
                minValue, maxValue)));
    }

    @Override
    public void setTaxDescriptionDeposit(int taxValue) {
        // taxValue is a string resource id, so setText(int) resolves it to text.
        mTaxDepositDescription.setText(taxValue);
    }

    @Override
    public void setDepositIconForInput(int iconRes) {
        // Places the icon in the end slot of the field. DepositDrawable's intrinsic size decides
        // how much room it takes.
        mDepositSum.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                new DepositDrawable(getHost(), iconRes), null);
    }

    @Override
    public void showEmptyStub() {
        // The content and the empty stub are shown one at a time. hideEmptyStub reverses this.
        ViewUtils.setVisibility(View.GONE, mContentLayout);
        ViewUtils.setVisibility(View.VISIBLE, mEmptyView);
    }

    @Override
    public void hideEmptyStub() {
        ViewUtils.setVisibility(View.VISIBLE, mContentLayout);
        ViewUtils.setVisibility(View.GONE, mEmptyView);
    }
}
