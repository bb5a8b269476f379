/*
 * Declares no methods; every view call comes from CompoundMvpView.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

interface SnilsAndInnView extends CompoundMvpView {
}
