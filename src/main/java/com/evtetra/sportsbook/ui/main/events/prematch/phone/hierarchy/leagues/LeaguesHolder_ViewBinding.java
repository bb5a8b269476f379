/*
 * Looks up the competition row's four views by id and assigns them to the holder's fields, then
 * nulls those fields again on unbind.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class LeaguesHolder_ViewBinding implements Unbinder {
  private LeaguesHolder target;

  public LeaguesHolder_ViewBinding(LeaguesHolder target, View source) {
    this.target = target;

    // Required lookups: construction throws if an id is missing from the row or resolves to a view
    // of another type.
    target.mText = Utils.findRequiredViewAsType(source, R.id.tvLeagueName, "field 'mText'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mCount'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mArrow'", ImageView.class);
    target.mFlagIcon = Utils.findRequiredViewAsType(source, R.id.ivCountyFlag, "field 'mFlagIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LeaguesHolder target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mCount = null;
    target.mArrow = null;
    target.mFlagIcon = null;
  }
}
