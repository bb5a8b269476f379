package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.c.f;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(MvpLoadingView)} to subscribe
 */
final class ShowLoadingOnStart implements f {

	private final MvpLoadingView view;

	ShowLoadingOnStart(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void a(Object disposable) throws Exception {
		RxDecor.showLoading(view);
	}
}
