/*
 * Declares nothing itself; its view commands come from CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.skype.confirmation;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface SkypeConfirmationView extends CompoundMvpView {
}
