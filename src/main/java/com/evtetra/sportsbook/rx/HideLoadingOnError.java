package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(MvpLoadingView)} to hide loading
 */
final class HideLoadingOnError implements Consumer {

	private final MvpLoadingView view;

	HideLoadingOnError(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void accept(Object error) throws Exception {
		RxDecor.hideLoading(view);
	}
}
