/*
 * Screen where the user picks a date range, a bet type and a bet result, then hands the choice
 * back to the controller that opened it. makeTrans packs the starting values into the argument
 * bundle, and the presenter is built from that bundle. The presenter holds the current values and
 * pushes labels and spinner positions back through its view state. A click on a date row opens a
 * picker whose result, in onDateSet, goes to applyStartDate or applyEndDate according to the
 * presenter's pickingStartDate flag, so that flag must be set before the dialog opens.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.DatePickerDialogFragment;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;
import com.evtetra.sportsbook.ui.main.bets.list.BetsController;
import com.evtetra.sportsbook.util.DateTimeUtil;
import com.evtetra.sportsbook.util.OnItemSelectedListenerImpl;

import java.util.Calendar;

public class BetFilterController extends MvpController implements BetFilterView, DatePickerDialogFragment.Callback {

    /**
     * Implemented by the target controller to receive the chosen filter; the dates are
     * milliseconds, and 0 means no date.
     */
    public interface OnChangeFilterListener {

        void onChangeFilter(long startDate, long endDate, int betType, int betResult);
    }

    BetFilterPresenter mPresenter;

    @BindView(R.id.tvStartDate)
    TextView mStartDate;
    @BindView(R.id.tvEndDate)
    TextView mEndDate;
    @BindView(R.id.spinBetType)
    Spinner mBetType;
    @BindView(R.id.spinBetResult)
    Spinner mBetResult;

    /**
     * The bundle keys must match those read in the presenter binder. The target is stored so that
     * returnResultFilter can reach it later.
     */
    public static RouterTransaction makeTrans(long startDate, long endDate, int betType,
                                              int betResult, BetsController targetController) {
        Bundle args = new Bundle();
        args.putLong("extra_start_date", startDate);
        args.putLong("extra_end_date", endDate);
        args.putInt("extra_bet_type", betType);
        args.putInt("extra_bet_result", betResult);

        BetFilterController instance = new BetFilterController(args);
        instance.setTargetController(targetController);

        return RouterTransaction.with(instance);
    }

    public BetFilterController(Bundle bundle) {
        super(bundle);
        // Without this, onCreateOptionsMenu is not called and the done action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_bet_filter, menu);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_bet_filter, container, false);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        // The close icon replaces the back arrow; onDestroyView sets the indicator back to null.
        toolbarManager.setHomeAsUpIndicator(R.drawable.ic_close);
        toolbarManager.setTitle(R.string.bet_filter_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_done) {
            // Sends the presenter's current fields, with betResult already one below its spinner
            // position, and only then closes the screen.
            mPresenter.getViewState().returnResultFilter(mPresenter.startDate, mPresenter.endDate,
                    mPresenter.betType, mPresenter.betResult);
            mPresenter.getViewState().closeScreen();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        // Both spinners are filled from string array resources; a reported position becomes
        // betType as it is, while selectBetResult stores it minus one.
        Activity activity = getHost();
        ArrayAdapter<CharSequence> adapterBetTypes = ArrayAdapter.createFromResource(activity,
                R.array.bet_filter_bet_types, R.layout.li_spinner);
        adapterBetTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBetType.setAdapter(adapterBetTypes);
        mBetType.setOnItemSelectedListener(new OnItemSelectedListenerImpl() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                super.onItemSelected(adapterView, view, i, l);

                mPresenter.selectBetType(i);
            }
        });

        ArrayAdapter<CharSequence> adapterBetResults = ArrayAdapter.createFromResource(activity,
                R.array.bet_filter_bet_result, R.layout.li_spinner);
        adapterBetResults.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBetResult.setAdapter(adapterBetResults);
        mBetResult.setOnItemSelectedListener(new OnItemSelectedListenerImpl() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                super.onItemSelected(adapterView, view, i, l);

                mPresenter.selectBetResult(i);
            }
        });
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        getActionBar().setHomeAsUpIndicator(null);
    }

    @OnClick(R.id.btnDiscard)
    void onDiscardClick() {
        // Zero dates show the not-selected label. Bet type goes to position 0, and bet result goes
        // to position 0, which the presenter stores as -1.
        mPresenter.applyStartDate(0);
        mPresenter.applyEndDate(0);
        mPresenter.selectBetType(0);
        mPresenter.selectBetResult(0);
    }

    /**
     * start date limits: minimum is MIN_DATE,
     * maximum is the end date or today
     */
    @OnClick(R.id.llStartDateContainer)
    void onStartDateContainerClicked() {
        Calendar calendar = Calendar.getInstance();

        // An unset start date opens the picker on today; the filter keeps it unset until a date is
        // picked.
        long startDate = mPresenter.startDate;
        if (startDate == 0) {
            startDate = calendar.getTimeInMillis();
        }

        long endDate;
        if (mPresenter.endDate != 0) {
            endDate = mPresenter.endDate;
        } else {
            endDate = calendar.getTimeInMillis();
        }

        // Set before the dialog opens so that onDateSet sends the picked day to applyStartDate.
        // The arguments are (initial, max, min): the max is the start of the end date's day, or of
        // today.
        mPresenter.pickingStartDate = true;
        mPresenter.getViewState().openEndDateDialog(startDate,
                DateTimeUtil.getDayStartDate(endDate),
                DateTimeUtil.getDayStartDate(BetFilterPresenter.MIN_DATE));
    }

    /**
     * end date limits: minimum is the start date or MIN_DATE,
     * maximum is today
     */
    @OnClick(R.id.llEndDateContainer)
    void onEndDateContainerClicked() {
        Calendar calendar = Calendar.getInstance();

        long endDate = mPresenter.endDate;
        if (endDate == 0) {
            endDate = calendar.getTimeInMillis();
        }

        long startDate;
        if (mPresenter.startDate == 0) {
            // With no start date, the earliest day the end can take is MIN_DATE's day.
            startDate = BetFilterPresenter.MIN_DATE;
        } else {
            startDate = mPresenter.startDate;
        }

        // Cleared so that the picked day goes to applyEndDate. The max is the end of today, and
        // the min is the start of the start date's day.
        mPresenter.pickingStartDate = false;
        mPresenter.getViewState().openEndDateDialog(endDate,
                DateTimeUtil.getDayEndDate(calendar.getTimeInMillis()),
                DateTimeUtil.getDayStartDate(startDate));
    }

    @OnClick(R.id.llBetTypeContainer)
    void onBetTypeContainerClicked() {
        // Goes through the view state, which calls openSpinnerBetType below.
        mPresenter.getViewState().openSpinnerBetType();
    }

    @OnClick(R.id.llBetResultContainer)
    void onBetResultContainerClicked() {
        mPresenter.getViewState().openSpinnerBetResult();
    }

    @Override
    public void onDateSet(int year, int month, int dayOfMonth) {
        // A start pick becomes the start of the chosen day and an end pick becomes its end, so a
        // one-day range covers the whole day.
        if (mPresenter.pickingStartDate) {
            mPresenter.applyStartDate(BetFilterPresenter.toMillis(year, month, dayOfMonth, true));
        } else {
            mPresenter.applyEndDate(BetFilterPresenter.toMillis(year, month, dayOfMonth, false));
        }
    }

    @Override
    public void openSpinnerBetType() {
        // performClick on a Spinner opens its drop-down the way a tap would.
        mBetType.performClick();
    }

    @Override
    public void openSpinnerBetResult() {
        mBetResult.performClick();
    }

    @Override
    public void setBetType(int position) {
        // A changed selection reaches the listeners set in onViewBound, which call back into the
        // presenter with the same position.
        mBetType.setSelection(position);
    }

    @Override
    public void setBetResult(int position) {
        mBetResult.setSelection(position);
    }

    @Override
    public void setStartDate(String date) {
        mStartDate.setText(date);
    }

    @Override
    public void setStartDate(int resId) {
        // getResources is null while the controller has no host, and the label is then left as it
        // was.
        if (getResources() != null) {
            mStartDate.setText(getResources().getString(resId));
        }
    }

    @Override
    public void setEndDate(String date) {
        mEndDate.setText(date);
    }

    @Override
    public void setEndDate(int resId) {
        mEndDate.setText(getHost().getString(resId));
    }

    @Override
    public void openStartDateDialog(long initDate, long maxDate, long minDate) {
        // The view-state method takes (initial, max, min), but DatePickerDialogFragment.show takes
        // (initial, min, max), so the order is swapped here. This controller is the callback that
        // receives onDateSet.
        DatePickerDialogFragment.show(((AppCompatActivity) getHost()).getSupportFragmentManager(),
                initDate, minDate, maxDate, BetFilterController.this, null);
    }

    @Override
    public void openEndDateDialog(long initDate, long maxDate, long minDate) {
        DatePickerDialogFragment.show(((AppCompatActivity) getHost()).getSupportFragmentManager(),
                initDate, minDate, maxDate, BetFilterController.this, null);
    }

    @Override
    public void closeScreen() {
        // Leaves the screen through the host activity's back handling, just as a back press would.
        getHost().onBackPressed();
    }

    @Override
    public void returnResultFilter(long startDate, long endDate, int betType, int betResult) {
        // Does nothing if no target was set or if the target does not implement
        // OnChangeFilterListener.
        Controller targetController = getTargetController();
        if (targetController instanceof OnChangeFilterListener) {
            ((OnChangeFilterListener) targetController)
                    .onChangeFilter(startDate, endDate, betType, betResult);
        }
    }
}
