package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.c.f;

/**
 * Callback to be used internally in
 * {@link RxDecor#singleLoading(MvpLoadingView)} to subscribe
 */
final class ShowLoadingOnSubscribe implements f {

	private final MvpLoadingView view;

	ShowLoadingOnSubscribe(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void a(Object disposable) throws Exception {
		RxDecor.showLoadingSingle(view);
	}
}
