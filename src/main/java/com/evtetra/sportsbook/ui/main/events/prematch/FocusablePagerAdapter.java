/*
 * Pager adapter that gives each page its own router and sets its root controller once, using
 * getController for that position and tagging it with getControllerName. Subclasses supply both
 * methods; setData swaps the backing list and asks the pager to refresh.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.content.res.Resources;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.support.RouterPagerAdapter;

import java.util.Collections;
import java.util.List;

public abstract class FocusablePagerAdapter<T> extends RouterPagerAdapter {

    protected final Resources resources;
    /**
     * Starts as an immutable empty list so subclasses can read its size before setData is called.
     */
    protected List<T> data = Collections.emptyList();

    public FocusablePagerAdapter(Controller controller, Resources resources) {
        super(controller);
        this.resources = resources;
    }

    protected abstract Controller getController(int position);

    @Override
    public void configureRouter(Router router, int position) {
        String name = getControllerName(position);
        // A router that already has a root keeps its existing controller instead of receiving a
        // second one.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(getController(position))
                    .tag(name));
        }
    }

    protected abstract String getControllerName(int position);

    /**
     * The list reference is stored as passed, then the pager is told to rebuild its pages.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
