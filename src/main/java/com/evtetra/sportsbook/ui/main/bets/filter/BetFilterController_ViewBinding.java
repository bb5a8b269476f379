/*
 * Connects the filter layout to BetFilterController. The constructor looks up four display views
 * and five clickable rows, stores the display views in the controller's fields and wires each row
 * to its click handler. unbind undoes all of it and may run only once.
 */
package com.evtetra.sportsbook.ui.main.bets.filter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class BetFilterController_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; a second unbind finds null here and throws.
	 */
	private BetFilterController target;

	/**
	 * These are kept only so that unbind can remove the click listeners.
	 */
	private View viewStartDateContainer;
	private View viewEndDateContainer;
	private View viewBetTypeContainer;
	private View viewBetResultContainer;
	private View viewDiscard;

	public BetFilterController_ViewBinding(final BetFilterController target, View source) {
		this.target = target;

		View view;
		// Each lookup fails with an error naming the field if the layout lacks the view, so a
		// renamed id shows up as soon as the view is bound.
		target.mStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'mStartDate'", TextView.class);
		target.mEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'mEndDate'", TextView.class);
		target.mBetType = Utils.findRequiredViewAsType(source, R.id.spinBetType, "field 'mBetType'", Spinner.class);
		target.mBetResult = Utils.findRequiredViewAsType(source, R.id.spinBetResult, "field 'mBetResult'", Spinner.class);
		view = Utils.findRequiredView(source, R.id.llStartDateContainer, "method 'onStartDateContainerClicked'");
		viewStartDateContainer = view;
		// DebouncingOnClickListener drops a click that comes too soon after another, so a double
		// tap does not open the picker twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStartDateContainerClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.llEndDateContainer, "method 'onEndDateContainerClicked'");
		viewEndDateContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEndDateContainerClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.llBetTypeContainer, "method 'onBetTypeContainerClicked'");
		viewBetTypeContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBetTypeContainerClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.llBetResultContainer, "method 'onBetResultContainerClicked'");
		viewBetResultContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBetResultContainerClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnDiscard, "method 'onDiscardClick'");
		viewDiscard = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDiscardClick();
			}
		});
	}

	@Override
	public void unbind() {
		BetFilterController target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so that the guard above rejects any later call.
		this.target = null;

		// Nulling the fields and listeners drops the references between the views and the
		// controller once its view is gone.
		target.mStartDate = null;
		target.mEndDate = null;
		target.mBetType = null;
		target.mBetResult = null;

		viewStartDateContainer.setOnClickListener(null);
		viewStartDateContainer = null;
		viewEndDateContainer.setOnClickListener(null);
		viewEndDateContainer = null;
		viewBetTypeContainer.setOnClickListener(null);
		viewBetTypeContainer = null;
		viewBetResultContainer.setOnClickListener(null);
		viewBetResultContainer = null;
		viewDiscard.setOnClickListener(null);
		viewDiscard = null;
	}
}
