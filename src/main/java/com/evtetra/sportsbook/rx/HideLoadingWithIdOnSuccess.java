package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(LoadingWithRequestIdView, long)} to hide loading
 */
final class HideLoadingWithIdOnSuccess implements Consumer {

	private final LoadingWithRequestIdView view;
	private final long requestId;

	HideLoadingWithIdOnSuccess(LoadingWithRequestIdView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object item) throws Exception {
		RxDecor.hideLoadingWithId(view, requestId);
	}
}
