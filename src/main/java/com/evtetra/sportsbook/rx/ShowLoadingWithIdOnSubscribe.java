/*
 * Subscribe callback that RxDecor.loading(LoadingWithRequestIdView, long) attaches with
 * doOnSubscribe. It shows the loading indicator for its request id. The hide callbacks for item,
 * error and cancel use the same id.
 */
package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#loading(LoadingWithRequestIdView, long)} to subscribe
 */
final class ShowLoadingWithIdOnSubscribe implements Consumer {

	private final LoadingWithRequestIdView view;
	private final long requestId;

	ShowLoadingWithIdOnSubscribe(LoadingWithRequestIdView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object disposable) throws Exception {
		// The subscription argument is ignored; only the stored view and id matter.
		RxDecor.showLoadingWithId(view, requestId);
	}
}
