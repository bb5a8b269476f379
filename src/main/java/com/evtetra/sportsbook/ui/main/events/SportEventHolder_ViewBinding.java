/*
 * Butter Knife binding for SportEventHolder: the constructor finds the four views by id in the
 * source view and assigns them to the holder's fields, and unbind sets those fields back to null.
 */
package com.evtetra.sportsbook.ui.main.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SportEventHolder_ViewBinding implements Unbinder {
  private SportEventHolder target;

  public SportEventHolder_ViewBinding(SportEventHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or the
    // view has another type.
    target.mSportsIcon = Utils.findRequiredViewAsType(source, R.id.ivSportsIcon, "field 'mSportsIcon'", ImageView.class);
    target.mSportsName = Utils.findRequiredViewAsType(source, R.id.tvSportsName, "field 'mSportsName'", TextView.class);
    target.mCompetitionsCount = Utils.findRequiredViewAsType(source, R.id.tvCompetitionsCount, "field 'mCompetitionsCount'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SportEventHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields are nulled, so this binding cannot clear the holder again.
    this.target = null;

    target.mSportsIcon = null;
    target.mSportsName = null;
    target.mCompetitionsCount = null;
    target.mArrow = null;
  }
}
