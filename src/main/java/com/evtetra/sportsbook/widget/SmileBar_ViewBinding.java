/*
 * Binds SmileBar's five icons by id and routes a click on any of them to SmileBar.onSmileClick,
 * keeping each found view so unbind can detach its listener. The two-argument constructor does all
 * the lookup; unbind nulls the icon fields, removes the five click listeners and can run only
 * once.
 */
package com.evtetra.sportsbook.widget;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;

public class SmileBar_ViewBinding implements Unbinder {
    private SmileBar target;

    /**
     * Held apart from the target's fields because unbind nulls those fields before it uses these
     * views to remove the listeners.
     */
    private View oneView;
    private View twoView;
    private View threeView;
    private View fourView;
    private View fiveView;

    public SmileBar_ViewBinding(SmileBar target) {
        this(target, target);
    }

    public SmileBar_ViewBinding(final SmileBar target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ivOne is absent, and castView throws if it is not an
        // AppCompatImageView; the description strings appear only in those errors.
        view = Utils.findRequiredView(source, R.id.ivOne, "field 'mOne' and method 'onSmileClick'");
        target.mOne = Utils.castView(view, R.id.ivOne, "field 'mOne'", AppCompatImageView.class);
        oneView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable posted on
        // the previous click has run, so a quick double tap does not reach onSmileClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSmileClick(clickedView);
            }
        });
        // Same lookup, cast and click wiring for the remaining icons; all of them call the one
        // onSmileClick, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.ivTwo, "field 'mTwo' and method 'onSmileClick'");
        target.mTwo = Utils.castView(view, R.id.ivTwo, "field 'mTwo'", AppCompatImageView.class);
        twoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSmileClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivThree, "field 'mThree' and method 'onSmileClick'");
        target.mThree = Utils.castView(view, R.id.ivThree, "field 'mThree'", AppCompatImageView.class);
        threeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSmileClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFour, "field 'mFour' and method 'onSmileClick'");
        target.mFour = Utils.castView(view, R.id.ivFour, "field 'mFour'", AppCompatImageView.class);
        fourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSmileClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFive, "field 'mFive' and method 'onSmileClick'");
        target.mFive = Utils.castView(view, R.id.ivFive, "field 'mFive'", AppCompatImageView.class);
        fiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSmileClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SmileBar target = this.target;
        // Nulling target first makes a second unbind throw instead of touching the already cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOne = null;
        target.mTwo = null;
        target.mThree = null;
        target.mFour = null;
        target.mFive = null;

        // Detaching the listeners stops clicks from reaching a SmileBar whose icon fields are now
        // null.
        oneView.setOnClickListener(null);
        oneView = null;
        twoView.setOnClickListener(null);
        twoView = null;
        threeView.setOnClickListener(null);
        threeView = null;
        fourView.setOnClickListener(null);
        fourView = null;
        fiveView.setOnClickListener(null);
        fiveView = null;
    }
}
