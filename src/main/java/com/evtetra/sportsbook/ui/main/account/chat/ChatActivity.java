/*
 * Hosts the chat screen. On creation it installs the toolbar as the action bar, wraps it in a
 * toolbar manager bound to the MVP delegate, and attaches a Conductor router to the container. It
 * pushes a ChatController only when the router has no root yet. Back presses go first to the top
 * controller on the router's backstack, and the toolbar's home item takes the same back path. The
 * activity also hands child controllers its container as root view and its toolbar manager through
 * the provider interface.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManagerImpl;

public class ChatActivity extends BaseMvpAppCompatActivity implements MvpController.OnSoftKeyboardStateListener, ToolbarManagerImpl.ToolbarManagerProvider {
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ToolbarManagerImpl toolbarManager;
    private Router router;

    public static Intent makeIntent(Context context) {
        return new Intent(context, ChatActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar must be the support action bar before the next line reads
        // getSupportActionBar, so the manager wraps this toolbar's action bar.
        setSupportActionBar(this.mToolbar);
        this.toolbarManager = new ToolbarManagerImpl(getSupportActionBar(), this.mToolbar);
        this.toolbarManager.init(getMvpDelegate());
        // Passing the saved bundle lets the router restore its backstack after recreation. The
        // hasRootController check then keeps a second ChatController from being pushed on top of
        // the restored one.
        this.router = Conductor.attachRouter(this, this.mContainer, bundle);
        if (!this.router.hasRootController()) {
            this.router.pushController(RouterTransaction.with(new ChatController()));
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_chat;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onSoftKeyboardShow() {
    }

    @Override
    public void onBackPressed() {
        // Only the topmost controller is asked through handleBack; when it returns false, the
        // activity's default back handling runs.
        if (!this.router.getBackstack().get(this.router.getBackstackSize() - 1).controller().handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSoftKeyboardHide() {
    }

    @Override
    public View getRootView() {
        return this.mContainer;
    }

    @Override
    public ToolbarManager getManager() {
        return this.toolbarManager;
    }
}
