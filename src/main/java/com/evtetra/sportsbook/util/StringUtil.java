/*
 * Builds colored, multi-part text for balance and bet labels, and rewrites link spans already
 * present in a TextView. Each builder appends pieces to a SpannableStringBuilder, and each piece
 * carries its own foreground color span. Every piece goes through the private appendSpan and
 * createColorSpan pair, which resolve a color resource against the given Context and attach it
 * only to the text just appended.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.evtetra.sportsbook.R;

import java.math.BigDecimal;

/**
 * String manipulation utilities.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Produces the balance text colored by ViewUtils.getBalanceColor. The bonus amount follows in
     * a fixed orange only when bonusBalance is strictly positive; a zero or negative bonus adds
     * nothing.
     */
    public static SpannableStringBuilder getTitleBalance(Context context
            , final double balance
            , final double bonusBalance) {

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSpan(builder
                , context.getString(R.string.menu_text_balance, balance)
                , createColorSpan(context, ViewUtils.getBalanceColor(balance))
        );

        if (bonusBalance > 0) {
            appendSpan(builder
                    , context.getString(R.string.plus_bonus_balance
                            , FormatUtils.formatSumWithoutZero(bonusBalance)
                    )
                    , createColorSpan(context, R.color.orange_d83651)
            );
        }

        return builder;
    }

    /**
     * When calculatedWinning is null, the label uses the variant string without an amount.
     * Otherwise the white count text is followed by the formatted winning in winningColorResId.
     * The optional suffix is a non-breaking space plus the ruble sign, so the sign cannot wrap
     * onto a separate line from the amount.
     */
    public static SpannableStringBuilder getAllBetText(Context context
            , final BigDecimal calculatedWinning
            , final int betResultsNumber
            , boolean withRubleSign
            , @ColorRes int winningColorResId) {

        final SpannableStringBuilder builder = new SpannableStringBuilder();

        if (calculatedWinning != null) {
            appendSpan(builder
                    , context.getString(R.string.coupon_ordinar_all_bets_placeholder, betResultsNumber)
                    , createColorSpan(context, R.color.white_ffffff)
            );

            appendSpan(builder
                    , FormatUtils.formatSumWithoutZero(calculatedWinning)
                    , createColorSpan(context, winningColorResId)
            );

        } else {
            appendSpan(builder
                    , context.getString(R.string.coupon_ordinar_all_bets_with_out_on, betResultsNumber)
                    , createColorSpan(context, R.color.white_ffffff)
            );
        }

        if (withRubleSign) {
            appendSpan(builder
                    , "\u00A0\u20BD"
                    , createColorSpan(context, R.color.white_ffffff)
            );
        }

        return builder;
    }

    public static SpannableStringBuilder getWithdrawBalance(Context context, double balance) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendSpan(builder, context.getString(R.string.withdraw_current_balance), createColorSpan(context, R.color.white_ffffff));
        // The amount is concatenated through Double.toString rather than a formatter, so a balance
        // of 1500 shows as 1500.0 followed by the sign.
        appendSpan(builder, balance + "\u00A0\u20BD", createColorSpan(context, ViewUtils.getBalanceColor(balance)));

        return builder;
    }

    public static CharSequence applyColor(Context context, CharSequence s, @ColorRes int textColorResId) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A null or empty s yields an empty builder, because appendSpan skips it.
        appendSpan(builder, s, createColorSpan(context, textColorResId));

        return builder;
    }

    /**
     * Empty or null text is skipped, so no zero-length span is added. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps the color from spreading to text appended after this piece, which lets each call color
     * only its own segment.
     */
    private static void appendSpan(SpannableStringBuilder builder, CharSequence s, Object what) {
        if (!TextUtils.isEmpty(s)) {
            int start = builder.length();
            builder.append(s);
            builder.setSpan(what, start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static ForegroundColorSpan createColorSpan(Context context, @ColorRes int textColorResId) {
        return new ForegroundColorSpan(ContextCompat.getColor(context, textColorResId));
    }

    public static void removeUrlUnderlines(TextView view) {
        if (view.getText() instanceof Spannable) {
            final Spannable spannable = (Spannable) view.getText();

            // getSpans returns an array snapshot, so removing and adding spans inside the loop
            // does not disturb the iteration.
            URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {
                // The bounds are read before removeSpan because a removed span no longer reports
                // its position; its start and end become -1.
                final int start = spannable.getSpanStart(urlSpan);
                final int end = spannable.getSpanEnd(urlSpan);

                spannable.removeSpan(urlSpan);

                spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), start, end, 0);
            }
        }
    }
}
