/*
 * Fills the holder's four bound views from the item view by id, failing if any id is missing or
 * has the wrong type, and clears them again on unbind.
 */
package com.evtetra.sportsbook.ui.main.events.games.live;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class LiveGamesHolder_ViewBinding implements Unbinder {
    private LiveGamesHolder holder;

    /**
     * The target is kept only so that unbind can reach it.
     */
    public LiveGamesHolder_ViewBinding(LiveGamesHolder target, View source) {
        this.holder = target;

        target.mCompetitionName = Utils.findRequiredViewAsType(source, R.id.tvCompetitionName, "field 'mCompetitionName'", TextView.class);
        target.mArrowIcon = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mArrowIcon'", AppCompatImageView.class);
        target.mFlagIcon = Utils.findRequiredViewAsType(source, R.id.ivCountyFlag, "field 'mFlagIcon'", AppCompatImageView.class);
        target.mGamesCount = Utils.findRequiredViewAsType(source, R.id.tvCompetitionsCount, "field 'mGamesCount'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveGamesHolder target = this.holder;
        // A second unbind throws, because the first one clears the holder reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Nulling the fields lets the views be garbage-collected while the holder lives on.
        target.mCompetitionName = null;
        target.mArrowIcon = null;
        target.mFlagIcon = null;
        target.mGamesCount = null;
    }
}
