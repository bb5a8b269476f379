/*
 * Hosts the cash-out screen. It builds the intent that carries the bet, sets up the toolbar and a
 * Conductor router in its container, and pushes a CashOutController built from that bet. Back
 * presses go to the top controller first. When the controller reports a successful cash-out
 * through its listener interface, the activity returns RESULT_OK and closes.
 */
package com.evtetra.sportsbook.ui.main.bets.cashout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Bet;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.base.controller.MvpController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManagerImpl;

public class CashOutActivity extends BaseMvpAppCompatActivity
    implements MvpController.OnSoftKeyboardStateListener,
    ToolbarManagerImpl.ToolbarManagerProvider, CashOutController.CashOutSucceedListener {

  /**
   * makeIntent stores the parcelable bet under this key, and onCreate reads it back with the same
   * key. The same string is the argument key that CashOutController and its presenter binder use.
   */
  public static final String EXTRA_BET = "com.evtetra.sportsbook.ui.main.bets.cashout.extra_bet";

  @BindView(R.id.container)
  ViewGroup mContainer;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;

  private Router router;

  private ToolbarManager toolbarManager;

  public static Intent makeIntent(Context context, Bet bet) {

    return new Intent(context, CashOutActivity.class)
      .putExtra(EXTRA_BET, bet);
  }

  @Override
  protected int getLayoutRes() {

    return R.layout.ac_single_controller;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // The toolbar must be installed as the support action bar before ToolbarManagerImpl is built
    // from getSupportActionBar().
    mToolbar.setContentInsetsAbsolute(0, 0);
    setSupportActionBar(mToolbar);

    toolbarManager = new ToolbarManagerImpl(getSupportActionBar(), mToolbar);
    toolbarManager.init(getMvpDelegate());

    router = Conductor.attachRouter(this, mContainer, savedInstanceState);

    // Null when the intent has no bet extra; the presenter then shows an unexpected error instead
    // of bet info.
    final Bet bet = getIntent().getParcelableExtra(EXTRA_BET);
    // A controller is pushed only when the router restored no backstack.
    if (!router.hasRootController()) {
      RouterTransaction transaction = RouterTransaction.with(CashOutController.newInstance(bet));
      router.pushController(transaction);
    }
  }

  @Override
  public void onBackPressed() {

    // The top controller is the last backstack entry. If its handleBack consumes the press, the
    // activity stays open.
    RouterTransaction last = router.getBackstack().get(router.getBackstackSize() - 1);
    if (last.controller().handleBack()) {

      return;
    }

    super.onBackPressed();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.menu_cashout, menu);

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      // Close finishes without setting a result, unlike onCashOutSucceed.
      case R.id.item_close: {

        finish();
        break;
      }
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onCashOutSucceed() {
    // Lets a caller that started this activity for a result tell a cashed-out bet from a plain
    // close.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onSoftKeyboardShow() {

  }

  @Override
  public void onSoftKeyboardHide() {

  }

  @Override
  public View getRootView() {

    return mContainer;
  }

  @Override
  public ToolbarManager getManager() {

    return toolbarManager;
  }

  @Override
  protected void onDestroy() {

    // Paired with the init call in onCreate.
    toolbarManager.detach();

    super.onDestroy();
  }
}
