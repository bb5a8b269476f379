/*
 * Fills the flag, name and count fields of MultiselectRegionsHolder from its row view and clears
 * them on unbind; ButterKnife.bind in the holder's constructor uses it.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class MultiselectRegionsHolder_ViewBinding implements Unbinder {
    private MultiselectRegionsHolder target;

    public MultiselectRegionsHolder_ViewBinding(final MultiselectRegionsHolder target, final View view) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type.
        target.mFlag = ((AppCompatImageView) Utils.findRequiredViewAsType(view, R.id.ivRegionFlag, "field 'mFlag'", AppCompatImageView.class));
        target.mRegionName = ((TextView) Utils.findRequiredViewAsType(view, R.id.tvRegionName, "field 'mRegionName'", TextView.class));
        target.mCompetitionsCount = ((TextView) Utils.findRequiredViewAsType(view, R.id.tvCompetitionsCount, "field 'mCompetitionsCount'", TextView.class));
    }

    @Override
    public void unbind() {
        final MultiselectRegionsHolder target = this.target;
        if (target != null) {
            // The target is dropped first; a second unbind sees null and throws.
            this.target = null;
            target.mFlag = null;
            target.mRegionName = null;
            target.mCompetitionsCount = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
