/*
 * The waiting screen's view contract; it adds nothing beyond CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.waiting.euroset;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

public interface EurosetWaitingView extends CompoundMvpView {
}
