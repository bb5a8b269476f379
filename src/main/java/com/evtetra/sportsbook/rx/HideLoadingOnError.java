package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;

import io.reactivex.c.f;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(MvpLoadingView)} to hide loading
 */
final class HideLoadingOnError implements f {

	private final MvpLoadingView view;

	HideLoadingOnError(MvpLoadingView view) {
		this.view = view;
	}

	@Override
	public final void a(Object error) throws Exception {
		RxDecor.hideLoading(view);
	}
}
