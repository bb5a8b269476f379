/*
 * Maps an update response to a boolean that is true only when the response is non-null and its
 * update status is non-zero. For example, status 1 gives true and status 0 gives false.
 */
package com.evtetra.sportsbook.ui.update;

import com.evtetra.sportsbook.models.UpdateAppResponse;

import io.reactivex.functions.Function;

final class HasUpdateMapper implements Function {

    private final AccountNotificationManager manager;

    HasUpdateMapper(AccountNotificationManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object t) throws Exception {
        final UpdateAppResponse response = (UpdateAppResponse) t;
        return response != null && response.getUpdateStatus() != 0;
    }
}
