/*
 * Records and forwards every BetFilterView call for the Moxy view state. Each interface method
 * wraps its arguments in a command object, passes it to mViewCommands.beforeApply, calls the same
 * method on every attached view, then calls afterApply. Each command's apply repeats the call on a
 * single view, and that is how a view attaching later receives the recorded state. Setters and
 * spinner openers use AddToEndSingleStrategy, the two date dialogs use OneExecutionByTagStrategy
 * under one shared tag, and closing and returning the filter use OneExecutionStateStrategy.
 * Command arguments are final fields, so a replay passes exactly the values of the original call.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Extends MvpViewState, whose mViews holds the attached views and whose mViewCommands holds the
 * command queue that every method here writes to.
 */
public class BetFilterView$$State
		extends com.arellomobile.mvp.viewstate.MvpViewState<BetFilterView>
		implements BetFilterView {

	/**
	 * Carries no arguments; apply just repeats the spinner-opening call on the view it is given.
	 */
	public class OpenSpinnerBetTypeCommand extends ViewCommand<BetFilterView> {
		OpenSpinnerBetTypeCommand() {
			// AddToEndSingleStrategy keeps only the most recent command of this kind, placed at
			// the end of the queue, so a view that attaches later gets the call replayed once.
			super("openSpinnerBetType", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openSpinnerBetType();
		}
	}

	public class OpenSpinnerBetResultCommand extends ViewCommand<BetFilterView> {
		OpenSpinnerBetResultCommand() {
			super("openSpinnerBetResult", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.openSpinnerBetResult();
		}
	}

	public class SetBetTypeCommand extends ViewCommand<BetFilterView> {
		/**
		 * Captured at call time, so a replay to a newly attached view passes the same type value.
		 */
		public final int betType;

		SetBetTypeCommand(int betType) {
			super("setBetType", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.betType = betType;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setBetType(betType);
		}
	}

	public class SetBetResultCommand extends ViewCommand<BetFilterView> {
		public final int betResult;

		SetBetResultCommand(int betResult) {
			super("setBetResult", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.betResult = betResult;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setBetResult(betResult);
		}
	}

	public class SetStartDateCommand extends ViewCommand<BetFilterView> {
		public final String startDate;

		SetStartDateCommand(String startDate) {
			super("setStartDate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.startDate = startDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setStartDate(startDate);
		}
	}

	/**
	 * Carries the int overload of setStartDate; it shares the tag "setStartDate" with the String
	 * variant but is a separate command class with its own apply.
	 */
	public class SetStartDate1Command extends ViewCommand<BetFilterView> {
		public final int startDate;

		SetStartDate1Command(int startDate) {
			super("setStartDate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.startDate = startDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setStartDate(startDate);
		}
	}

	public class SetEndDateCommand extends ViewCommand<BetFilterView> {
		public final String endDate;

		SetEndDateCommand(String endDate) {
			super("setEndDate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.endDate = endDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setEndDate(endDate);
		}
	}

	/**
	 * Int counterpart of SetEndDateCommand, under the same "setEndDate" tag.
	 */
	public class SetEndDate1Command extends ViewCommand<BetFilterView> {
		public final int endDate;

		SetEndDate1Command(int endDate) {
			super("setEndDate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.endDate = endDate;
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.setEndDate(endDate);
		}
	}

	/**
	 * The three epoch-style long values reach the view unchanged; no ordering between minDate,
	 * selectedDate and maxDate is checked here.
	 */
	public class OpenStartDateDialogCommand extends ViewCommand<BetFilterView> {
		public final long selectedDate;
		public final long minDate;
		public final long maxDate;

		OpenStartDateDialogCommand(long selectedDate, long minDate, long maxDate) {
			// Uses the same tag "openDateDialog" as OpenEndDateDialogCommand, and
			// OneExecutionByTagStrategy instead of the setters' AddToEndSingleStrategy, so that
			// strategy decides how the two dialog commands are kept or dropped.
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

	public class OpenEndDateDialogCommand extends ViewCommand<BetFilterView> {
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
	 * Uses strategy class OneExecutionStateStrategy, not the AddToEndSingleStrategy used by the setters.
	 */
	public class CloseScreenCommand extends ViewCommand<BetFilterView> {
		CloseScreenCommand() {
			// Under OneExecutionStateStrategy the command reaches the attached views and is then
			// removed in afterApply. If no view is attached, the early return in closeScreen skips
			// afterApply, so the command stays queued and runs once on the next attach.
			super("closeScreen", OneExecutionStateStrategy.class);
		}

		@Override
		public void apply(BetFilterView mvpView) {
			mvpView.closeScreen();
		}
	}

	/**
	 * Same one-shot strategy as CloseScreenCommand: the four filter values are delivered once,
	 * either at once or to the first view that attaches afterwards.
	 */
	public class ReturnResultFilterCommand extends ViewCommand<BetFilterView> {
		public final long startDate;
		public final long endDate;
		public final int betType;
		public final int betResult;

		ReturnResultFilterCommand(long startDate, long endDate, int betType, int betResult) {
			super("returnResultFilter", OneExecutionStateStrategy.class);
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
	 * attached, otherwise call each view, then report the command through mViewCommands.afterApply.
	 */
	@Override
	public void openSpinnerBetType() {
		OpenSpinnerBetTypeCommand command = new OpenSpinnerBetTypeCommand();
		mViewCommands.beforeApply(command);

		// With no attached views the command stays recorded only, and mViewCommands.afterApply is not called.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.openSpinnerBetType();
		}

		// mViewCommands.afterApply runs only after every view has been called.
		mViewCommands.afterApply(command);
	}

	@Override
	public void openSpinnerBetResult() {
		OpenSpinnerBetResultCommand command = new OpenSpinnerBetResultCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.openSpinnerBetResult();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void setBetType(int betType) {
		SetBetTypeCommand command = new SetBetTypeCommand(betType);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setBetType(betType);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void setBetResult(int betResult) {
		SetBetResultCommand command = new SetBetResultCommand(betResult);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setBetResult(betResult);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void setStartDate(String startDate) {
		SetStartDateCommand command = new SetStartDateCommand(startDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setStartDate(startDate);
		}

		mViewCommands.afterApply(command);
	}

	/**
	 * Java overload resolution on the int parameter selects this method and SetStartDate1Command;
	 * a String argument selects the overload above with SetStartDateCommand.
	 */
	@Override
	public void setStartDate(int startDate) {
		SetStartDate1Command command = new SetStartDate1Command(startDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setStartDate(startDate);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void setEndDate(String endDate) {
		SetEndDateCommand command = new SetEndDateCommand(endDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setEndDate(endDate);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void setEndDate(int endDate) {
		SetEndDate1Command command = new SetEndDate1Command(endDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.setEndDate(endDate);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void openStartDateDialog(long selectedDate, long minDate, long maxDate) {
		// With no view attached, what later happens to this command depends on
		// OneExecutionByTagStrategy, not on the early return alone.
		OpenStartDateDialogCommand command = new OpenStartDateDialogCommand(selectedDate, minDate, maxDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.openStartDateDialog(selectedDate,minDate,maxDate);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void openEndDateDialog(long selectedDate, long minDate, long maxDate) {
		OpenEndDateDialogCommand command = new OpenEndDateDialogCommand(selectedDate, minDate, maxDate);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.openEndDateDialog(selectedDate,minDate,maxDate);
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void closeScreen() {
		CloseScreenCommand command = new CloseScreenCommand();
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.closeScreen();
		}

		mViewCommands.afterApply(command);
	}

	@Override
	public void returnResultFilter(long startDate, long endDate, int betType, int betResult) {
		ReturnResultFilterCommand command = new ReturnResultFilterCommand(startDate, endDate, betType, betResult);
		mViewCommands.beforeApply(command);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (BetFilterView view : mViews) {
			view.returnResultFilter(startDate,endDate,betType,betResult);
		}

		mViewCommands.afterApply(command);
	}
}
