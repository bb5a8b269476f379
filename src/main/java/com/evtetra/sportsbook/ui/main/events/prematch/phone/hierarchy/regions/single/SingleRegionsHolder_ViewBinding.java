/*
 * Butter Knife binding for SingleRegionsHolder. The constructor finds the flag, name, count and
 * arrow views by id, throwing if any is missing or of the wrong type, and unbind sets them back to
 * null. unbind clears the target first, so a second call throws IllegalStateException instead of
 * touching a released holder.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.single;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SingleRegionsHolder_ViewBinding implements Unbinder {
  private SingleRegionsHolder target;

  public SingleRegionsHolder_ViewBinding(SingleRegionsHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.ivRegionFlag, "field 'mFlag'", AppCompatImageView.class);
    target.mRegionName = Utils.findRequiredViewAsType(source, R.id.tvRegionName, "field 'mRegionName'", TextView.class);
    target.mCompetitionsCount = Utils.findRequiredViewAsType(source, R.id.tvCompetitionsCount, "field 'mCompetitionsCount'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SingleRegionsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlag = null;
    target.mRegionName = null;
    target.mCompetitionsCount = null;
    target.mArrow = null;
  }
}
