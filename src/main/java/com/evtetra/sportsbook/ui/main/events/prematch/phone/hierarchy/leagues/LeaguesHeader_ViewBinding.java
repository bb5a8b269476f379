/*
 * Looks up the header row's three views by id and assigns them to the holder's fields, then nulls
 * those fields again on unbind.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.leagues;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class LeaguesHeader_ViewBinding implements Unbinder {
  private LeaguesHeader target;

  public LeaguesHeader_ViewBinding(LeaguesHeader target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the row, or one of a different type, makes
    // construction throw.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.ivCountyFlag, "field 'mIcon'", AppCompatImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'mCheckBox'", AppCompatCheckBox.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.tvRegionName, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaguesHeader target = this.target;
    // A second unbind throws, because the first one clears the target reference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mCheckBox = null;
    target.mText = null;
  }
}
