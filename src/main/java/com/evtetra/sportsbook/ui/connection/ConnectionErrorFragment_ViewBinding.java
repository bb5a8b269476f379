/*
 * Wires the try-again button to the fragment's tryAgain method. The constructor finds the required
 * view in the inflated layout and attaches a click listener that filters rapid repeat clicks.
 * unbind removes the listener and drops both references.
 */
package com.evtetra.sportsbook.ui.connection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class ConnectionErrorFragment_ViewBinding implements Unbinder
{
    private ConnectionErrorFragment target;
    private View tryAgainView;

    public ConnectionErrorFragment_ViewBinding(final ConnectionErrorFragment target, View source)
    {
        this.target = target;

        View view;
        // Throws if the layout has no btnTryAgain; the description string names the bound method
        // in that error.
        view = Utils.findRequiredView(source, R.id.btnTryAgain, "method 'tryAgain'");
        this.tryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind()
    {
        // A binding can be unbound only once, because target is nulled the first time.
        if (this.target == null)
        {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;
        this.tryAgainView.setOnClickListener(null);
        this.tryAgainView = null;
    }
}
