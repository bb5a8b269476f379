/*
 * Holds the filter values and keeps the date range valid. Dates are milliseconds with 0 meaning
 * unset, no start goes before MIN_DATE, and setting one date moves the other so the two stay at
 * most 30 days apart. Each change also pushes a new label or spinner position to the view state.
 * betResult is stored one below its spinner position.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;
import com.evtetra.sportsbook.util.DateTimeUtil;

import java.util.Calendar;

public class BetFilterPresenter extends BasePresenter<BetFilterView> {

    /**
     * The earliest start date the filter allows; earlier starts are raised to it.
     */
    public static final long MIN_DATE = 1508198399000L;

    long startDate;
    long endDate;
    int betType;
    int betResult;

    /**
     * Tells the controller's onDateSet which date a picker result belongs to.
     */
    boolean pickingStartDate;

    BetFilterPresenter(long startDate, long endDate, int betType, int betResult) {
        applyStartDate(startDate);
        applyEndDate(endDate);
        selectBetType(betType);
        // Shifted up by one because selectBetResult stores the position minus one; an incoming -1
        // selects position 0 and is stored as -1 again.
        selectBetResult(betResult + 1);
    }

    static long toMillis(int year, int month, int day, boolean start) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the current time of day, and DateTimeUtil then gives the start or end
        // of that day.
        calendar.set(year, month, day);
        long dateInMillis;
        if (start) {
            dateInMillis = dateInMillis = DateTimeUtil.getDayStartDate(calendar.getTimeInMillis());
        } else {
            dateInMillis = DateTimeUtil.getDayEndDate(calendar.getTimeInMillis());
        }
        return dateInMillis;
    }

    final void selectBetType(int position) {
        getViewState().setBetType(position);
        betType = position;
    }

    final void selectBetResult(int position) {
        getViewState().setBetResult(position);
        betResult = position - 1;
    }

    final void applyStartDate(long date) {
        startDate = date;

        if (startDate == 0) {
            getViewState().setStartDate(R.string.bet_filter_not_selected);
        } else {
            if (startDate < MIN_DATE) {
                startDate = MIN_DATE;
            }
            // A new start more than 30 days before an existing end pulls the end in to the start
            // plus 30 days.
            if (endDate != 0 && DateTimeUtil.getDatesDaysDiff(startDate, endDate) > 30) {
                endDate = DateTimeUtil.addDaysToDate(startDate, 30);
            }

            Calendar calendar = Calendar.getInstance();
            // If no End Date is selected, pick one so that the period is at most 30 days
            if (endDate == 0) {
                // Example: a start 10 days ago sets the end to the end of today, while a start 45
                // days ago sets it to the start plus 30 days.
                if (DateTimeUtil.getDatesDaysDiff(startDate, calendar.getTimeInMillis()) <= 30) {
                    // If the period of dates isn't more than 30 days
                    // then set End Date as Current date
                    endDate = DateTimeUtil.getDayEndDate(calendar.getTimeInMillis());
                } else {
                    // set period between Start Date and End Date is 30 days
                    endDate = DateTimeUtil.addDaysToDate(startDate, 30);
                }
            }
            getViewState().setEndDate(DateTimeUtil.formatWith(endDate, "dd.MM.yyyy"));
            getViewState().setStartDate(DateTimeUtil.formatWith(startDate, "dd.MM.yyyy"));
        }
    }

    final void applyEndDate(long date) {
        endDate = date;

        if (endDate == 0) {
            getViewState().setEndDate(R.string.bet_filter_not_selected);
        } else {
            // If the period is more than 30 days,
            // then Start Date is moved to 30 days before End Date
            if (startDate != 0 && DateTimeUtil.getDatesDaysDiff(startDate, endDate) > 30) {
                // Example: an end 40 days after the start moves the start to 30 days before the
                // end.
                startDate = DateTimeUtil.addDaysToDate(endDate, -30);
            }

            if (startDate == 0) {
                // Start Date is 30 days before End Date, but not earlier than MIN_DATE
                long startDate = DateTimeUtil.getDayStartDate(DateTimeUtil.addDaysToDate(endDate, -30));
                if (startDate < MIN_DATE) {
                    startDate = MIN_DATE;
                }
                this.startDate = startDate;
            }

            getViewState().setStartDate(DateTimeUtil.formatWith(this.startDate, "dd.MM.yyyy"));
            getViewState().setEndDate(DateTimeUtil.formatWith(this.endDate, "dd.MM.yyyy"));

            // For example, an end before MIN_DATE with no start gives a start raised to MIN_DATE,
            // which is after the end. The formatted start already shown is then replaced by the
            // not-selected label, and the start is cleared.
            if (startDate > endDate) {
                startDate = 0;
                getViewState().setStartDate(R.string.bet_filter_not_selected);
            }
        }
    }
}
