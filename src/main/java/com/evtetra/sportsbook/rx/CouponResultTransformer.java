package com.evtetra.sportsbook.rx;

import android.text.TextUtils;

import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.swarm.response.BetResponse;
import com.evtetra.sportsbook.ui.base.view.SnackBarDisplayingView;
import com.evtetra.sportsbook.util.ErrorCodeMapper;
import com.evtetra.sportsbook.util.Logger;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Convert result error code received from Swarm to textual message to be displayed to user.
 * Used to convert result code in BetResponse sent from server. Implies usage as transformer for streams that
 * return BetResponse. ResultText will be replaced with the corresponding error message.
 */
public class CouponResultTransformer implements io.reactivex.FlowableTransformer<BetResponse, BetResponse> {

	public static final String RESULT_OK = "OK";
	/**
	 * Responses whose result text is one of these codes keep that text unchanged, so showTextError
	 * can still map it to its own message.
	 */
	private static final List<String> suspensionResults = Collections.unmodifiableList(
			Arrays.asList("MarketSuspended",
				"SelectionSinglesOnly",
				"SelectionSuspended",
				"BetSelectionChanged",
				"MatchSuspended")
	);

	/**
	 * Convenience method to display errors indicating suspension, singles-only selections or changed selections;
	 * any other text is displayed as is
	 */
	public static void showTextError(String resultText, SnackBarDisplayingView view) {
		// A null resultText throws a NullPointerException here, because a switch on a String calls
		// hashCode on it.
		switch (resultText) {
			case "SelectionSuspended":
			case "MarketSuspended":
				view.showSnackBar(R.string.coupon_market_suspended);
				break;
			case "MatchSuspended":
				view.showSnackBar(R.string.coupon_match_suspended);
				break;
			case "SelectionSinglesOnly":
				view.showSnackBar(R.string.coupon_single_selection_alert_text);
				break;
			//special error code 1800
			case "BetSelectionChanged":
				view.showSnackBar(R.string.coupon_make_bet_result_1800);
				break;
			default:
				view.showSnackBar(resultText);
				break;
		}
	}

	@Override
	public Publisher<BetResponse> apply(Flowable<BetResponse> source) {
		return source.doOnNext(new io.reactivex.functions.Consumer<BetResponse>() {
			@Override
			public void accept(BetResponse response) {
				String result = response.getResult();
				// Responses with result OK, or with a suspension-type result text, pass through
				// untouched; every other response has its result text replaced.
				if (TextUtils.equals(result, RESULT_OK) || suspensionResults.contains(response.getResultText())) {
					return;
				}

				try {
					// The result is expected to be a numeric error code. If it is not, the
					// response keeps its original result text and only the parse failure is
					// logged.
					int intResult = Integer.valueOf(result);
					String resultText = ErrorCodeMapper.with(AppDelegate.getAppContext()).getErrorMessage(intResult);
					response.setResultText(resultText);
				} catch (NumberFormatException e) {
					Logger.e(e);
				}
			}
		});
	}
}
