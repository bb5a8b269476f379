package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#singleLoading(MvpLoadingView)} to hide loading on success
 */
final class HideLoadingOnSuccess implements Consumer {

	private final MvpLoadingView view;

	HideLoadingOnSuccess(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void accept(Object item) throws Exception {
		RxDecor.hideLoadingSingle(view);
	}
}
