/*
 * Combines keyboard, error, loading and navigation contracts into one view interface.
 */
package com.evtetra.sportsbook.ui.base.view;

public interface CompoundMvpView
        extends HideableKeyboardView, MvpErrorView, MvpLoadingView, NavigationView {
}
