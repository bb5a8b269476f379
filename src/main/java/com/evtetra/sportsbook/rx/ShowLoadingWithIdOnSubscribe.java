package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;

import io.reactivex.c.f;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(LoadingWithRequestIdView, long)} to subscribe
 */
final class ShowLoadingWithIdOnSubscribe implements f {

	private final LoadingWithRequestIdView view;
	private final long requestId;

	ShowLoadingWithIdOnSubscribe(LoadingWithRequestIdView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void a(Object disposable) throws Exception {
		RxDecor.showLoadingWithId(view, requestId);
	}
}
