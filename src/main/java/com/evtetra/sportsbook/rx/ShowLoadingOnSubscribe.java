package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#singleLoading(MvpLoadingView)} to subscribe
 */
final class ShowLoadingOnSubscribe implements Consumer {

	private final MvpLoadingView view;

	ShowLoadingOnSubscribe(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void accept(Object disposable) throws Exception {
		RxDecor.showLoadingSingle(view);
	}
}
