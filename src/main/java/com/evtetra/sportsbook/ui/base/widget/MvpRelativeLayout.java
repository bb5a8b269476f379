/*
 * Lets a RelativeLayout act as an MVP view with its own delegate nested under a parent delegate.
 * init stores the parent, and optionally an error view, then runs onCreate and onAttach on a
 * delegate that is built on first use and bound to that parent under the view's id. Detaching from
 * the window, or calling detach(), tears the delegate down and removes it from the parent. Error
 * calls go to the supplied error view, or are dropped when there is none.
 */
package com.evtetra.sportsbook.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.util.ViewUtils;

public class MvpRelativeLayout extends RelativeLayout implements MvpErrorView {
    private MvpDelegate parentDelegate;
    private MvpErrorView errorView;
    /**
     * Built on the first getMvpDelegate call and reused after that.
     */
    private MvpDelegate<? extends MvpRelativeLayout> mvpDelegate;

    public MvpRelativeLayout(final Context context) {
        super(context);
    }

    public MvpRelativeLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MvpRelativeLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The parent must be stored before the first getMvpDelegate call, because the delegate binds
     * to whatever parent is stored when it is created.
     */
    public void init(final MvpDelegate parentDelegate) {
        this.parentDelegate = parentDelegate;

        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public void init(final MvpDelegate parentDelegate, final MvpErrorView errorView) {
        this.parentDelegate = parentDelegate;
        this.errorView = errorView;

        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroy();

        // Unlinks the child delegate so the parent stops holding it after teardown.
        ViewUtils.removeDelegateFromParent(parentDelegate, getMvpDelegate());
    }

    public void detach() {
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroy();

        ViewUtils.removeDelegateFromParent(parentDelegate, getMvpDelegate());
    }

    /**
     * Returns the delegate of this layout, created lazily and bound to the parent delegate
     * under this view's id.
     *
     * @return delegate of presenter
     */
    private MvpDelegate getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        mvpDelegate = new MvpDelegate<>(this);
        // The child key is the view id as text; for example, id 42 gives "42".
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));

        return mvpDelegate;
    }

    @Override
    public void showNetworkError() {
        if (errorView != null) {
            errorView.showNetworkError();
        }
    }

    @Override
    public void showUnexpectedError() {
        if (errorView != null) {
            errorView.showUnexpectedError();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (errorView != null) {
            errorView.showErrorMessage(message);
        }
    }
}
