/*
 * Connects MultiselectRegionsController to its inflated view: it fills mRecyclerView from rvData
 * and makes tvNext call onBtnNextClicked, on top of the bindings the base class sets up. unbind
 * reverses this exactly once.
 */
package com.evtetra.sportsbook.ui.main.events.prematch.phone.hierarchy.regions.multiselect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.main.events.prematch.FocusableMultiselectController_ViewBinding;

public class MultiselectRegionsController_ViewBinding extends FocusableMultiselectController_ViewBinding {
    private MultiselectRegionsController target;
    private View nextView;

    public MultiselectRegionsController_ViewBinding(final MultiselectRegionsController multiselectRegionsController, final View view) {
        super(multiselectRegionsController, view);
        this.target = multiselectRegionsController;
        // The required lookups throw if the layout lacks the id or the view has another type.
        multiselectRegionsController.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'mRecyclerView'", RecyclerView.class);
        final View requiredView = Utils.findRequiredView(view, R.id.tvNext, "method 'onBtnNextClicked'");
        this.nextView = requiredView;
        // The debouncing listener ignores further clicks until it re-enables itself on a posted
        // runnable, so a double tap does not push two screens.
        requiredView.setOnClickListener((View.OnClickListener) new DebouncingOnClickListener() {
            @Override
            public final void doClick(final View view) {
                multiselectRegionsController.onBtnNextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final MultiselectRegionsController target = this.target;
        if (target != null) {
            // Cleared first, so a second unbind finds null and throws.
            this.target = null;
            target.mRecyclerView = null;
            this.nextView.setOnClickListener((View.OnClickListener) null);
            this.nextView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
