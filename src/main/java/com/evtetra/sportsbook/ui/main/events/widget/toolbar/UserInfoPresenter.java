/*
 * Presenter for the toolbar balance widget. On the first attach it enables or disables the balance
 * click depending on login. On every attach while logged in, it subscribes to the repository
 * balance, sends values to BalanceConsumer and errors to ErrorConsumer, and passes the
 * subscription to addDisposal. Delete-button label updates and the wallet analytics event also go
 * through here.
 */
package com.evtetra.sportsbook.ui.main.events.widget.toolbar;

import com.evtetra.sportsbook.analytics.AnalyticsUtils;
import com.evtetra.sportsbook.auth.AuthDelegate;
import com.evtetra.sportsbook.repository.UserRepository;
import com.evtetra.sportsbook.ui.base.presenter.BasePresenter;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    private final UserRepository userRepository;
    /**
     * Package-private so that UserInfoLayout.setBalance can check login itself.
     */
    final AuthDelegate authDelegate;

    UserInfoPresenter(final AuthDelegate authDelegate, final UserRepository userRepository) {
        this.authDelegate = authDelegate;
        this.userRepository = userRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        // Login is read only on the first attach, so logging in later does not change the click
        // state from here.
        if(authDelegate.isLoggedIn()){
            getViewState().enableBalanceClick();
        } else{
            getViewState().disableBalanceClick();
        }
    }

    @Override
    public void attachView(UserInfoView view) {
        super.attachView(view);
        if (authDelegate.isLoggedIn()) {
            addDisposal(userRepository.getBalance()
                    .subscribe(new BalanceConsumer(this), new ErrorConsumer(this)));
        }
    }

    final void updateDeleteButtonText(boolean isDeleteMode){
        getViewState().setDeleteBtnText(isDeleteMode);
    }

    static void trackWalletLabelClick() {
        AnalyticsUtils.trackUiAction("click", "wallet_label");
    }

    @Override
    public void detachView(UserInfoView view) {
        super.detachView(view);
    }
}
