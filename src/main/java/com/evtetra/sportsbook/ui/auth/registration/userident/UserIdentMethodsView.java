/*
 * Adds to the inherited view calls one that receives the allowed identification type codes.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import com.evtetra.sportsbook.ui.base.view.CompoundMvpView;

import java.util.List;

interface UserIdentMethodsView extends CompoundMvpView {

    void showAvailableIdentTypes(List<Integer> types);
}
