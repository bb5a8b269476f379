/*
 * Fills PopUpVideoView's four child-view fields from the layout by id and wires each view to a
 * click method: fullscreen to openFullScreen, video control to onVideoControls, close to
 * onCloseBtnClick, and the invisible helper to navigateToEvent. The clicked views are kept so that
 * unbind can detach their listeners and clear every field; unbind may run only once.
 */
package com.evtetra.sportsbook.widget.popup;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.player.SimpleExoPlayerWrapperView;

public class PopUpVideoView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as released.
     */
    private PopUpVideoView target;

    private View fullscreenView;
    private View videoControlView;
    private View closeView;
    private View invisibleHelperView;

    public PopUpVideoView_ViewBinding(PopUpVideoView target) {
        // The popup inflates its layout into itself, so it is both the target and the view
        // searched for ids.
        this(target, target);
    }

    public PopUpVideoView_ViewBinding(final PopUpVideoView target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when an id is missing and castView throws on a type
        // mismatch, so a layout without any of these views fails during binding.
        target.mSimpleExoPlayerWrapperView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerWrapperView, "field 'mSimpleExoPlayerWrapperView'", SimpleExoPlayerWrapperView.class);
        view = Utils.findRequiredView(source, R.id.ivFullscreen, "field 'mFullscreenBtn' and method 'openFullScreen'");
        target.mFullscreenBtn = Utils.castView(view, R.id.ivFullscreen, "field 'mFullscreenBtn'", AppCompatImageView.class);
        fullscreenView = view;
        // Debouncing ignores repeated clicks that arrive in quick succession, so a double tap does
        // not open fullscreen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.openFullScreen();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivVideoControl, "field 'mVideoControls' and method 'onVideoControls'");
        target.mVideoControls = Utils.castView(view, R.id.ivVideoControl, "field 'mVideoControls'", AppCompatImageView.class);
        videoControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onVideoControls();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'mClose' and method 'onCloseBtnClick'");
        target.mClose = Utils.castView(view, R.id.ivClose, "field 'mClose'", AppCompatImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.invisibleVideoClickHelper, "field 'mInvisibleVideoHelper' and method 'navigateToEvent'");
        // The helper is a plain View, so it is stored without a cast.
        target.mInvisibleVideoHelper = view;
        invisibleHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.navigateToEvent();
            }
        });
    }

    @Override
    public void unbind() {
        PopUpVideoView target = this.target;
        // A second unbind throws instead of clearing already-null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleExoPlayerWrapperView = null;
        target.mFullscreenBtn = null;
        target.mVideoControls = null;
        target.mClose = null;
        target.mInvisibleVideoHelper = null;

        // Listeners are removed so the child views no longer call back into the released popup.
        fullscreenView.setOnClickListener(null);
        fullscreenView = null;
        videoControlView.setOnClickListener(null);
        videoControlView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        invisibleHelperView.setOnClickListener(null);
        invisibleHelperView = null;
    }
}
