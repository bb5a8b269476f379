/*
 * Marks the email-confirmation view contract; all of its methods come from CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.email;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

public interface EmailConfirmationView extends CompoundMvpView {}
