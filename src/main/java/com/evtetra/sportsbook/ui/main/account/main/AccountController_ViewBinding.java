/*
 * Connects the account screen's views to AccountController. The constructor looks up each view by
 * id in source, stores the typed ones in the controller's fields and attaches debounced click
 * listeners that call the controller's handlers. Every view that gets a listener is also kept in a
 * field of this object, so unbind can remove those listeners later. unbind clears the controller's
 * fields and the listeners, and it may run only once because a second call throws.
 */
package com.evtetra.sportsbook.ui.main.account.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;
import com.evtetra.sportsbook.ui.main.account.chat.widget.ChatLayout;

public class AccountController_ViewBinding implements Unbinder
{
    /**
     * Stays non-null until unbind; unbind treats null here as a sign that it has already run.
     */
    private AccountController target;
    /**
     * This field and the twelve view fields below each hold a view with a click listener; only
     * unbind reads them, to set each listener back to null.
     */
    private View bonusesView;
    private View operationsHistoryView;
    private View updateAppView;
    private View refillView;
    private View withdrawView;
    private View personalDataView;
    private View settingsView;
    private View logOutView;
    private View partialRegView;
    private View chatView;
    private View licenseView;
    private View conditionsView;
    private View interactiveBetView;

    /**
     * A missing required id, or a view of the wrong class, throws during construction. The layout
     * in source must therefore contain every view bound here except wChatLayout.
     */
    public AccountController_ViewBinding(AccountController target, View source)
    {
        this.target = target;

        // The third argument only names the field in the exception message when the lookup fails.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'mUserName'", TextView.class);
        target.mUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'mUserId'", TextView.class);
        target.mUserBalance = Utils.findRequiredViewAsType(source, R.id.tvUserBalance, "field 'mUserBalance'", TextView.class);

        // wBonuses is both stored on the controller and given a click handler, so it is found once
        // as a plain View and then cast to MvpRelativeLayout.
        View view = Utils.findRequiredView(source, R.id.wBonuses, "field 'mBonuses' and method 'onBonusesClicked'");
        target.mBonuses = Utils.castView(view, R.id.wBonuses, "field 'mBonuses'", MvpRelativeLayout.class);
        bonusesView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap calls onBonusesClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onBonusesClicked();
            }
        });

        target.mBonusesLabel = Utils.findRequiredViewAsType(source, R.id.tvBonusesLabel, "field 'mBonusesLabel'", TextView.class);
        target.mVersionLabel = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'mVersionLabel'", TextView.class);
        target.mPartialRegBtnContainer = Utils.findRequiredViewAsType(source, R.id.llPartialReg, "field 'mPartialRegBtnContainer'", LinearLayout.class);

        // No cast is needed here because mOperationsHistory is typed as a plain View.
        view = Utils.findRequiredView(source, R.id.btnOperationsHistory, "field 'mOperationsHistory' and method 'onHistoryClicked'");
        target.mOperationsHistory = view;
        operationsHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onHistoryClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'mUpdateAppLayout' and method 'onUpdateBtnClick'");
        target.mUpdateAppLayout = Utils.castView(view, R.id.btnUpdate, "field 'mUpdateAppLayout'", LinearLayout.class);
        updateAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onUpdateBtnClick();
            }
        });

        target.mUpdateAppVersion = Utils.findRequiredViewAsType(source, R.id.tvUpdateVersion, "field 'mUpdateAppVersion'", TextView.class);
        // This lookup is optional and yields null when the layout has no wChatLayout, so
        // AccountController must cope with a null mChatLayout.
        target.mChatLayout = Utils.findOptionalViewAsType(source, R.id.wChatLayout, "field 'mChatLayout'", ChatLayout.class);

        // From here on the views are bound only for clicks. The controller gets no field for them,
        // but each view is still kept here for unbind.
        view = Utils.findRequiredView(source, R.id.btnRefill, "method 'onRefillClicked'");
        refillView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onRefillClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnWithdraw, "method 'onWithdrawClicked'");
        withdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onWithdrawClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPersonalData, "method 'onPersonalDataClicked'");
        personalDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onPersonalDataClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettingsClicked'");
        settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onSettingsClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnLogOut, "method 'onLogOutClicked'");
        logOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onLogOutClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnPartialReg, "method 'onPartialRegBtnClick'");
        partialRegView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onPartialRegBtnClick();
            }
        });

        // The chat button calls navigateToChat whether or not mChatLayout was found above.
        view = Utils.findRequiredView(source, R.id.btnChat, "method 'navigateToChat'");
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.navigateToChat();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnLicense, "method 'onLicenseClick'");
        licenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onLicenseClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnConditions, "method 'onConditionsClick'");
        conditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onConditionsClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.btnInteractiveBet, "method 'onInteractiveBetClick'");
        interactiveBetView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public final void doClick(View v)
            {
                target.onInteractiveBetClick();
            }
        });
    }

    /**
     * Undoes what the constructor set up. The listeners are removed because each anonymous
     * listener holds a reference to the controller.
     */
    public void unbind()
    {
        final AccountController target = this.target;

        if (target == null)
        {
            // Any unbind after the first one reaches this line, because the first call sets target
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before anything else, so any later call hits the exception above.
        this.target = null;
        target.mUserName = null;
        target.mUserId = null;
        target.mUserBalance = null;
        target.mBonuses = null;
        target.mBonusesLabel = null;
        target.mVersionLabel = null;
        target.mPartialRegBtnContainer = null;
        target.mOperationsHistory = null;
        target.mUpdateAppLayout = null;
        target.mUpdateAppVersion = null;
        target.mChatLayout = null;
        // Setting the listener to null detaches the captured controller from the view, and the
        // next line then drops this object's reference to the view.
        bonusesView.setOnClickListener(null);
        bonusesView = null;
        operationsHistoryView.setOnClickListener(null);
        operationsHistoryView = null;
        updateAppView.setOnClickListener(null);
        updateAppView = null;
        refillView.setOnClickListener(null);
        refillView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        personalDataView.setOnClickListener(null);
        personalDataView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        partialRegView.setOnClickListener(null);
        partialRegView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        conditionsView.setOnClickListener(null);
        conditionsView = null;
        interactiveBetView.setOnClickListener(null);
        interactiveBetView = null;
    }
}
