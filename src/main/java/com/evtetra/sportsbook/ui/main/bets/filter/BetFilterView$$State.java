package com.evtetra.sportsbook.ui.main.bets.filter;

import com.a.a.b.a.c;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Proxy view state: each call is recorded as a command before being forwarded to the attached
 * views, so a view that attaches later can be brought up to date.
 */
public class BetFilterView$$State
		extends com.a.a.b.a_2<BetFilterView>
		implements BetFilterView {

	/**
	 * Command for opening the bet type spinner; carries no data.
	 */
	public class OpenSpinnerBetTypeCommand extends b<BetFilterView> {
		OpenSpinnerBetTypeCommand() {
			super("openSpinnerBetType", com.a.a.b.a.a_2.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openSpinnerBetType();
		}
	}

	public class OpenSpinnerBetResultCommand extends b<BetFilterView> {
		OpenSpinnerBetResultCommand() {
			super("openSpinnerBetResult", com.a.a.b.a.a_2.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openSpinnerBetResult();
		}
	}

	/**
	 * Carries the chosen bet type so it can be applied again later.
	 */
	public class SetBetTypeCommand extends b<BetFilterView> {
		public final int betType;

		SetBetTypeCommand(int betType) {
			super("setBetType", com.a.a.b.a.a_2.class);
			this.betType = betType;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setBetType(betType);
		}
	}

	public class SetBetResultCommand extends b<BetFilterView> {
		public final int betResult;

		SetBetResultCommand(int betResult) {
			super("setBetResult", com.a.a.b.a.a_2.class);
			this.betResult = betResult;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setBetResult(betResult);
		}
	}

	public class SetStartDateCommand extends b<BetFilterView> {
		public final String startDate;

		SetStartDateCommand(String startDate) {
			super("setStartDate", com.a.a.b.a.a_2.class);
			this.startDate = startDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setStartDate(startDate);
		}
	}

	/**
	 * The int overload of setStartDate shares the "setStartDate" tag with the String overload, so
	 * both commands fall under the same tag in the strategy.
	 */
	public class SetStartDate1Command extends b<BetFilterView> {
		public final int startDate;

		SetStartDate1Command(int startDate) {
			super("setStartDate", com.a.a.b.a.a_2.class);
			this.startDate = startDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setStartDate(startDate);
		}
	}

	public class SetEndDateCommand extends b<BetFilterView> {
		public final String endDate;

		SetEndDateCommand(String endDate) {
			super("setEndDate", com.a.a.b.a.a_2.class);
			this.endDate = endDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setEndDate(endDate);
		}
	}

	/**
	 * The int overload of setEndDate shares the "setEndDate" tag with the String overload.
	 */
	public class SetEndDate1Command extends b<BetFilterView> {
		public final int endDate;

		SetEndDate1Command(int endDate) {
			super("setEndDate", com.a.a.b.a.a_2.class);
			this.endDate = endDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setEndDate(endDate);
		}
	}

	/**
	 * The start and end dialog commands share the tag "openDateDialog" and use
	 * OneExecutionByTagStrategy, so the two dialogs are handled under one tag.
	 */
	public class OpenStartDateDialogCommand extends b<BetFilterView> {
		public final long selectedDate;
		public final long minDate;
		public final long maxDate;

		OpenStartDateDialogCommand(long selectedDate, long minDate, long maxDate) {
			super("openDateDialog", OneExecutionByTagStrategy.class);
			this.selectedDate = selectedDate;
			this.minDate = minDate;
			this.maxDate = maxDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openStartDateDialog(selectedDate,minDate,maxDate);
		}
	}

	public class OpenEndDateDialogCommand extends b<BetFilterView> {
		public final long selectedDate;
		public final long minDate;
		public final long maxDate;

		OpenEndDateDialogCommand(long selectedDate, long minDate, long maxDate) {
			super("openDateDialog", OneExecutionByTagStrategy.class);
			this.selectedDate = selectedDate;
			this.minDate = minDate;
			this.maxDate = maxDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openEndDateDialog(selectedDate,minDate,maxDate);
		}
	}

	/**
	 * Uses strategy class c, not the a_2 strategy used by the setters.
	 */
	public class CloseScreenCommand extends b<BetFilterView> {
		CloseScreenCommand() {
			super("closeScreen", c.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.closeScreen();
		}
	}

	/**
	 * Filter result handed back to the listener: dates as long values, type and result as ints.
	 */
	public class ReturnResultFilterCommand extends b<BetFilterView> {
		public final long startDate;
		public final long endDate;
		public final int betType;
		public final int betResult;

		ReturnResultFilterCommand(long startDate, long endDate, int betType, int betResult) {
			super("returnResultFilter", c.class);
			this.startDate = startDate;
			this.endDate = endDate;
			this.betType = betType;
			this.betResult = betResult;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.returnResultFilter(startDate,endDate,betType,betResult);
		}
	}

	/**
	 * Every forwarding method keeps the same order: record the command, return early if no view is
	 * attached, otherwise call each view, then report the command through a.b.
	 */
	@Override
	public void openSpinnerBetType() {
		OpenSpinnerBetTypeCommand command = new OpenSpinnerBetTypeCommand();
		a.a(command);

		// With no attached views the command stays recorded only, and a.b is not called.
		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.openSpinnerBetType();
		}

		// a.b runs only after every view has been called.
		a.b(command);
	}

	@Override
	public void openSpinnerBetResult() {
		OpenSpinnerBetResultCommand command = new OpenSpinnerBetResultCommand();
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.openSpinnerBetResult();
		}

		a.b(command);
	}

	@Override
	public void setBetType(int betType) {
		SetBetTypeCommand command = new SetBetTypeCommand(betType);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setBetType(betType);
		}

		a.b(command);
	}

	@Override
	public void setBetResult(int betResult) {
		SetBetResultCommand command = new SetBetResultCommand(betResult);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setBetResult(betResult);
		}

		a.b(command);
	}

	@Override
	public void setStartDate(String startDate) {
		SetStartDateCommand command = new SetStartDateCommand(startDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setStartDate(startDate);
		}

		a.b(command);
	}

	@Override
	public void setStartDate(int startDate) {
		SetStartDate1Command command = new SetStartDate1Command(startDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setStartDate(startDate);
		}

		a.b(command);
	}

	@Override
	public void setEndDate(String endDate) {
		SetEndDateCommand command = new SetEndDateCommand(endDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setEndDate(endDate);
		}

		a.b(command);
	}

	@Override
	public void setEndDate(int endDate) {
		SetEndDate1Command command = new SetEndDate1Command(endDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.setEndDate(endDate);
		}

		a.b(command);
	}

	@Override
	public void openStartDateDialog(long selectedDate, long minDate, long maxDate) {
		OpenStartDateDialogCommand command = new OpenStartDateDialogCommand(selectedDate, minDate, maxDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.openStartDateDialog(selectedDate,minDate,maxDate);
		}

		a.b(command);
	}

	@Override
	public void openEndDateDialog(long selectedDate, long minDate, long maxDate) {
		OpenEndDateDialogCommand command = new OpenEndDateDialogCommand(selectedDate, minDate, maxDate);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.openEndDateDialog(selectedDate,minDate,maxDate);
		}

		a.b(command);
	}

	@Override
	public void closeScreen() {
		CloseScreenCommand command = new CloseScreenCommand();
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.closeScreen();
		}

		a.b(command);
	}

	@Override
	public void returnResultFilter(long startDate, long endDate, int betType, int betResult) {
		ReturnResultFilterCommand command = new ReturnResultFilterCommand(startDate, endDate, betType, betResult);
		a.a(command);

		if (b == null || b.isEmpty()) {
			return;
		}

		for (BetFilterView view : b) {
			view.returnResultFilter(startDate,endDate,betType,betResult);
		}

		a.b(command);
	}
}
