/*
 * Five-icon rating bar: tapping an icon makes it the single selected one through its activated
 * state, tapping it again clears the selection, and every tap reports a rating from 0 to 5 to an
 * optional listener. The rating is derived from the selected view's id rather than stored, and
 * only that id goes into the saved view state.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;

public class SmileBar extends LinearLayout {

    @BindView(R.id.ivOne)
    AppCompatImageView mOne;

    @BindView(R.id.ivTwo)
    AppCompatImageView mTwo;

    @BindView(R.id.ivThree)
    AppCompatImageView mThree;

    @BindView(R.id.ivFour)
    AppCompatImageView mFour;

    @BindView(R.id.ivFive)
    AppCompatImageView mFive;

    /**
     * The five icons in order, built after binding; restore uses it to map a saved id back to a
     * view.
     */
    private AppCompatImageView[] ratingViews;
    /**
     * The one activated icon, or null when nothing is selected, which getRating reports as 0.
     */
    private AppCompatImageView selectedView = null;

    private int dimColor = Color.argb(102, 0, 0, 0);
    /**
     * Fully transparent; set as a colour filter on an icon that takes over the selection from
     * another icon.
     */
    private int clearColor = Color.argb(0, 0, 0, 0);

    private RatingChangeListener ratingChangeListener = null;

    public SmileBar(Context context) {
        super(context);
        initViews(context);
    }

    public SmileBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SmileBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, and binding before building ratingViews, or the
     * array would hold nulls.
     */
    private void initViews(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.w_smail_bar, this, true);
        ButterKnife.bind(this);

        ratingViews = new AppCompatImageView[] {mOne, mTwo, mThree, mFour, mFive};
    }

    /**
     * Three cases: with nothing selected the tapped icon is activated; tapping the selected icon
     * deactivates it and clears the selection; tapping another icon moves the activation to it.
     * The listener then gets the resulting rating even when it fell to 0, e.g. tapping ivThree
     * twice reports 3, then 0.
     */
    @OnClick({ R.id.ivOne, R.id.ivTwo, R.id.ivThree, R.id.ivFour, R.id.ivFive })
    public void onSmileClick(View view) {
        // selection logic
        if (selectedView == null) {
            selectedView = (AppCompatImageView) view;
            selectedView.setActivated(true);
        } else {
            if (selectedView.getId() == view.getId()) {
                selectedView.setActivated(false);
                selectedView = null;
            } else {
                selectedView.setActivated(false);
                selectedView = (AppCompatImageView) view;
                selectedView.setActivated(true);
                selectedView.setColorFilter(clearColor);
            }
        }

        if (ratingChangeListener != null) ratingChangeListener.onRatingChanged(getRating());
    }

    private int getRating() {
        int rating = 0;
        if (selectedView != null) {
            // Maps the five ids to ratings 1 to 5; any other id leaves 0.
            switch (selectedView.getId()) {
                case R.id.ivOne:
                    rating = 1;
                    break;
                case R.id.ivTwo:
                    rating = 2;
                    break;
                case R.id.ivThree:
                    rating = 3;
                    break;
                case R.id.ivFour:
                    rating = 4;
                    break;
                case R.id.ivFive:
                    rating = 5;
                    break;
            }
        }
        return rating;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Save instance
    ///////////////////////////////////////////////////////////////////////////

    private static final String EXTRA_STATE_SUPER = "EXTRA_STATE_SUPER";
    private static final String EXTRA_STATE_SELECTED_VIEW_ID = "EXTRA_STATE_SELECTED_VIEW_ID";

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state in a Bundle; the selected id key is written only when a
        // selection exists.
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_STATE_SUPER, super.onSaveInstanceState());
        if (selectedView != null) bundle.putInt(EXTRA_STATE_SELECTED_VIEW_ID, selectedView.getId());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            Parcelable superState = bundle.getParcelable(EXTRA_STATE_SUPER);
            // 0 means no saved selection, since the key is absent when nothing was selected. A
            // saved id is matched against ratingViews and that icon is activated again without
            // calling the listener.
            int selectedViewId = bundle.getInt(EXTRA_STATE_SELECTED_VIEW_ID, 0);
            if (selectedViewId != 0) {
                for (AppCompatImageView rateView : ratingViews) {
                    if (selectedViewId == rateView.getId()) {
                        selectedView = rateView;
                        selectedView.setActivated(true);
                        break;
                    }
                }
            }
            // The unwrapped superclass state is handed on, since View expects its own state object
            // back.
            super.onRestoreInstanceState(superState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    public void setRatingChangeListener(final RatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    /**
     * Called after every tap with the rating, from 0 for no selection to 5.
     */
    public interface RatingChangeListener {
        void onRatingChanged(int rating);
    }

}
