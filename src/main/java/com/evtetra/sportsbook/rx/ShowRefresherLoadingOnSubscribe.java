/*
 * Subscribe callback that RxDecor.refresherLoading attaches with doOnSubscribe. It shows the list
 * refresher indicator for its request id, and later items, errors or cancellation hide it with
 * that id.
 */
package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpRefreshLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#refresherLoading(MvpRefreshLoadingView, long)} to subscribe
 */
final class ShowRefresherLoadingOnSubscribe implements Consumer {

	private final MvpRefreshLoadingView view;
	private final long requestId;

	ShowRefresherLoadingOnSubscribe(MvpRefreshLoadingView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object disposable) throws Exception {
		// The subscription passed in is not used.
		RxDecor.showRefresherLoading(view, requestId);
	}
}
