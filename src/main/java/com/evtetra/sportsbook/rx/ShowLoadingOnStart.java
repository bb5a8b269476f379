package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(MvpLoadingView)} to subscribe
 */
final class ShowLoadingOnStart implements Consumer {

	private final MvpLoadingView view;

	ShowLoadingOnStart(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void accept(Object disposable) throws Exception {
		RxDecor.showLoading(view);
	}
}
