package com.evtetra.sportsbook.rx;

import android.text.TextUtils;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.models.JsonRpcError;
import com.evtetra.sportsbook.source.exception.NetworkConnectionException;
import com.evtetra.sportsbook.source.exception.SwarmException;
import com.evtetra.sportsbook.source.exception.SwarmSocketException;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.ui.base.view.MvpRefreshLoadingView;
import com.evtetra.sportsbook.util.ErrorCodeMapper;
import com.evtetra.sportsbook.util.Logger;
import com.evtetra.sportsbook.util.errors.ErrorMessageFactory;
import com.evtetra.sportsbook.util.errors.SwarmErrorMessageFactory;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.FlowableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleTransformer;

import org.reactivestreams.Publisher;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLException;

/**
 * Convenience factory methods and predefined stream composition functions to be used within RxJava common cases.
 * RxDecor.async() should be used when asynchronous execution of a stream in IO thread is needed
 * RxDecor.singleLoading() should be used when showing and hiding MvpLoadingView within Single execution is needed
 * RxDecor.loading() should be used when showing and hiding MvpLoadingView within regular stream execution is needed
 */
public final class RxDecor {

	/**
	 * Exceptions to be mapped to {@link MvpErrorView#showNetworkError()}
	 */
	public static final List<Class<?>> NETWORK_EXCEPTIONS = Collections.unmodifiableList(
			Arrays.asList(UnknownHostException.class, SocketTimeoutException.class, ConnectException.class,
					SwarmException.class, SwarmSocketException.class, SSLException.class, NetworkConnectionException.class)
	);

	private RxDecor() {
	}

	public static Consumer<Throwable> error(final MvpErrorView view) {
		return error(view, new SwarmErrorMessageFactory());
	}

	public static Consumer<Throwable> error(final MvpErrorView view, final ErrorMessageFactory errorMessageFactory) {
		return new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				Logger.e(RxDecor.class, throwable);
				// The order of these checks matters. SwarmException also appears in
				// NETWORK_EXCEPTIONS, so it must be matched before the network branch to get its
				// code-specific message.
				if (throwable instanceof JsonRpcError) {
					JsonRpcError jsonRpcError = (JsonRpcError) throwable;
					String errorMsg = resolveErrorMessage(jsonRpcError.getErrorCode(), throwable.getMessage(), errorMessageFactory);
					view.showErrorMessage(errorMsg);
				} else if (throwable instanceof SwarmException) {
					SwarmException swarmException = (SwarmException) throwable;
					String errorMsg = resolveErrorMessage(swarmException.getCode(), throwable.getMessage(), errorMessageFactory);
					view.showErrorMessage(errorMsg);
				} else if (NETWORK_EXCEPTIONS.contains(throwable.getClass())
						&& !throwable.getClass().equals(SwarmException.class)) {
					view.showNetworkError();
				} else {
					view.showUnexpectedError();
				}
			}
		};
	}

	public static void errorNoAction(Class recordClass, Throwable error) {
		Logger.e(recordClass, error);
	}

	/**
	 * This works the same as error(), but only JsonRpcError messages are sent to analytics;
	 * SwarmException messages are shown without tracking.
	 */
	public static Consumer<Throwable> errorWithTracking(final MvpErrorView view,
			final String analyticsScreenName, final ErrorMessageFactory errorMessageFactory) {
		return new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				Logger.e(RxDecor.class, throwable);
				if (throwable instanceof JsonRpcError) {
					JsonRpcError jsonRpcError = (JsonRpcError) throwable;
					String errorMsg = resolveErrorMessage(jsonRpcError.getErrorCode(),
							throwable.getMessage(), errorMessageFactory);
					AnalyticsUtils.trackError(errorMsg, analyticsScreenName);
					view.showErrorMessage(errorMsg);
				} else if (throwable instanceof SwarmException) {
					SwarmException swarmException = (SwarmException) throwable;
					String errorMsg = resolveErrorMessage(swarmException.getCode(),
							throwable.getMessage(), errorMessageFactory);
					view.showErrorMessage(errorMsg);
				} else if (NETWORK_EXCEPTIONS.contains(throwable.getClass())
						&& !throwable.getClass().equals(SwarmException.class)) {
					view.showNetworkError();
				} else {
					view.showUnexpectedError();
				}
			}
		};
	}

	/**
	 * Подписка на источник выполняется в IO, элементы обрабатываются в главном потоке
	 */
	public static <T> Flowable<T> async(Flowable<T> source) {
		// The source is subscribed on the IO scheduler, and items are then delivered on the
		// main-thread scheduler.
		return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Подписка на источник выполняется в IO, завершение обрабатывается в главном потоке
	 */
	public static Completable async(Completable source) {
		// The subscription moves to IO first; the observeOn step that follows sends completion or
		// error back to the main thread.
		return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Перенос выполнения нижестоящего Single в IO
	 * onSubscribe и onSuccess в методах жц выполнятся в главном потоке
	 */
	public static <T> Single<T> async(Single<T> source) {
		// The same order applies as for Completable: subscribeOn IO, then deliver the result on
		// the main thread.
		return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * The mapped text is preferred. If it is empty, the exception message is used, and "Unknown
	 * Exception" is used when that message is null.
	 */
	private static String resolveErrorMessage(int errorCode, String errorMessage, ErrorMessageFactory errorMessageFactory) {
		String message = ErrorCodeMapper.with(AppDelegate.getAppContext()).getErrorMessage(errorCode, errorMessageFactory);
		String defMessageIfEmpty = errorMessage == null ? "Unknown Exception" : errorMessage;
		return !TextUtils.isEmpty(message) ? message : defMessageIfEmpty;
	}

	/**
	 * Display {@link MvpLoadingView#showLoadingIndicator()} when the stream subscribes and
	 * {@link MvpLoadingView#hideLoadingIndicator()} afterwards
	 */
	public static <T> FlowableTransformer<T, T> loading(final MvpLoadingView view) {
		return new FlowableTransformer<T, T>() {
			@Override
			public Publisher<T> apply(Flowable<T> source) {
				// The hide action can run on more than one path (error, completion and final
				// cleanup), so hideLoadingIndicator must tolerate repeated calls.
				return source.doOnSubscribe(new ShowLoadingOnStart(view))
						.doOnComplete(view::hideLoadingIndicator)
						.doOnError(new HideLoadingOnError(view))
						.doOnCancel(view::hideLoadingIndicator);
			}
		};
	}

	/**
	 * Callback to be used internally in {@link RxDecor#loading(MvpLoadingView)} to display loading
	 */
	static final void showLoading(MvpLoadingView view) throws Exception {
		view.showLoadingIndicator();
	}

	/**
	 * Callback to be used internally in {@link RxDecor#loading(MvpLoadingView)} to hide loading
	 */
	static final void hideLoading(MvpLoadingView view) throws Exception {
		view.hideLoadingIndicator();
	}

	/**
	 * Display {@link MvpLoadingView#showLoadingIndicator()} when the Single subscribes and
	 * {@link MvpLoadingView#hideLoadingIndicator()} when it terminates, succeeds or is disposed
	 */
	public static <T> SingleTransformer<T, T> singleLoading(final MvpLoadingView view) {
		// The indicator is shown on subscribe and hidden after termination, on success and on
		// dispose. Success can therefore trigger two hides, so hiding must be idempotent.
		return source -> source.doOnSubscribe(new ShowLoadingOnSubscribe(view))
				.doAfterTerminate(view::hideLoadingIndicator)
				.doOnSuccess(new HideLoadingOnSuccess(view))
				.doOnDispose(view::hideLoadingIndicator);
	}

	/**
	 * Display {@link MvpLoadingView#showLoadingIndicator()}
	 */
	static final void showLoadingSingle(MvpLoadingView view) throws Exception {
		view.showLoadingIndicator();
	}

	/**
	 * Hide loading via {@link MvpLoadingView#hideLoadingIndicator()}
	 */
	static final void hideLoadingSingle(MvpLoadingView view) throws Exception {
		view.hideLoadingIndicator();
	}

	/**
	 * Загрузка с идентификатором запроса
	 */
	public static <T> FlowableTransformer<T, T> loading(final LoadingWithRequestIdView view, final long requestId) {
		return new FlowableTransformer<T, T>(){
			@Override
			public Publisher<T> apply(Flowable<T> upstream) {
				// Every show and hide call carries requestId, so the view can track overlapping
				// requests separately.
				return upstream.doOnSubscribe(new ShowLoadingWithIdOnSubscribe(view, requestId))
						.doOnNext(new HideLoadingWithIdOnSuccess(view, requestId))
						.doOnError(new HideLoadingWithIdOnError(view, requestId))
						.doOnCancel(() -> {
							view.hideLoadingIndicator(requestId);
						});
			}
		};
	}

	/**
	 * Показать загрузку
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void showLoadingWithId(LoadingWithRequestIdView view, long requestId) throws Exception {
		view.showLoadingIndicator(requestId);
	}

	/**
	 * Скрыть показ загрузки
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void hideLoadingWithId(LoadingWithRequestIdView view, long requestId) throws Exception {
		view.hideLoadingIndicator(requestId);
	}

	/**
	 * Скрыть показ загрузки при ошибке
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void hideLoadingWithIdOnError(LoadingWithRequestIdView view, long requestId) throws Exception {
		view.hideLoadingIndicator(requestId);
	}

	/**
	 * Загрузка с идентификатором запроса в виде реврешера списка
	 */
	public static <T> FlowableTransformer<T, T> refresherLoading(final MvpRefreshLoadingView view, final long requestId) {
		return new FlowableTransformer<T, T>(){
			@Override
			public Publisher<T> apply(Flowable<T> upstream) {
				// This is the same pattern as loading(LoadingWithRequestIdView, long), but it
				// drives the refresher indicator instead.
				return upstream.doOnSubscribe(new ShowRefresherLoadingOnSubscribe(view, requestId))
						.doOnNext(new HideRefresherLoadingOnSuccess(view, requestId))
						.doOnError(new HideRefresherLoadingOnError(view, requestId))
						.doOnCancel(() -> {
							view.hideRefresherLoadingIndicator(requestId);
						});
			}
		};
	}

	/**
	 * Показать загрузку в виде реврешера списка
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void showRefresherLoading(MvpRefreshLoadingView view, long requestId) throws Exception {
		view.showRefresherLoadingIndicator(requestId);
	}

	/**
	 * Скрыть загрузку в виде реврешера списка
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void hideRefresherLoading(MvpRefreshLoadingView view, long requestId) throws Exception {
		view.hideRefresherLoadingIndicator(requestId);
	}

	/**
	 * Скрыть загрузку в виде реврешера списка при ошибке
	 *
	 * @param requestId идентификатор запроса
	 */
	static final void hideRefresherLoadingOnError(MvpRefreshLoadingView view, long requestId) throws Exception {
		view.hideRefresherLoadingIndicator(requestId);
	}


	/**
	 * Returns the stream unchanged.
	 * To be used whenever a transformation is expected
	 * but no actual transformations are needed
	 */
	public static <T> Flowable<T> emptyCompose(Flowable<T> source) {
		return source;
	}

	/**
	 * Null safe dispose of a disposable that is not yet disposed
	 */
	public static void dispose(Disposable disposable) {
		// This call does nothing if the disposable is null or already disposed.
		if (!isNullOrDisposed(disposable)) {
			disposable.dispose();
		}
	}

	/**
	 * Null safe clear of a composite disposable
	 */
	public static void clear(CompositeDisposable disposable) {
		if (disposable == null || disposable.isDisposed()) {
			return;
		}
		// Every disposable in the container is removed and disposed; the container itself stays
		// usable.
		disposable.clear();
	}

	/**
	 * Null safe check whether the disposable is already disposed
	 */
	public static boolean isNullOrDisposed(Disposable disposable) {
		// A null disposable counts as disposed.
		return disposable == null || disposable.isDisposed();
	}


}
