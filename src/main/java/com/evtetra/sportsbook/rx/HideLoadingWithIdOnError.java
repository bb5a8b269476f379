package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(LoadingWithRequestIdView, long)} to hide loading
 */
final class HideLoadingWithIdOnError implements Consumer {

	private final LoadingWithRequestIdView view;
	private final long requestId;

	HideLoadingWithIdOnError(LoadingWithRequestIdView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object error) throws Exception {
		RxDecor.hideLoadingWithIdOnError(view, requestId);
	}
}
