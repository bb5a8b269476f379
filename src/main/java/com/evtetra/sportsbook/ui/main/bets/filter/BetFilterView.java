/*
 * Declares the calls a bet filter screen accepts: open the type and result spinners, set type,
 * result and dates (as text or as int), open date pickers with selected, minimum and maximum
 * values, close, and hand back the chosen filter.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import com.arellomobile.mvp.MvpView;

interface BetFilterView extends MvpView {
	void openSpinnerBetType();
	void openSpinnerBetResult();

	void setBetType(int type);
	void setBetResult(int result);

	void setStartDate(String date);
	void setStartDate(int date);

	void setEndDate(String date);
	void setEndDate(int date);

	void openStartDateDialog(long selectedDate, long minDate, long maxDate);
	void openEndDateDialog(long selectedDate, long minDate, long maxDate);

	void closeScreen();
	void returnResultFilter(long startDate, long endDate, int betType, int betResult);
}
