package com.evtetra.sportsbook.rx;

import com.evtetra.sportsbook.ui.base.view.MvpRefreshLoadingView;

import io.reactivex.functions.Consumer;

/**
 * Callback to be used internally in
 * {@link RxDecor#refresherLoading(MvpRefreshLoadingView, long)} to hide loading
 */
final class HideRefresherLoadingOnSuccess implements Consumer {

	private final MvpRefreshLoadingView view;
	private final long requestId;

	HideRefresherLoadingOnSuccess(MvpRefreshLoadingView view, long requestId) {
		this.view = view;
		this.requestId = requestId;
	}

	@Override
	public final void accept(Object item) throws Exception {
		RxDecor.hideRefresherLoading(view, requestId);
	}
}
