/*
 * Maps payment system keys to deposit icon drawables through a static table. The table is filled
 * once, when the class loads.
 */
package com.evtetra.sportsbook.util;

import com.evtetra.sportsbook.R;

import java.util.HashMap;
import java.util.Map;

public class PaymentServiceIconUtils {

    private static Map<String, Integer> iconsByService = new HashMap<>();

    static {
        iconsByService.put("cupis_card", R.drawable.ic_deposit_visa);
        iconsByService.put("cupis_beeline", R.drawable.ic_deposit_beeline);
        iconsByService.put("cupis_mts", R.drawable.ic_deposit_mts);
        iconsByService.put("cupis_megafon", R.drawable.ic_deposit_megaphon);
        iconsByService.put("cupis_tele2", R.drawable.ic_deposit_tele2);
        iconsByService.put("cupis_evtetra", R.drawable.ic_deposit_evtetra);
        iconsByService.put("cupis_wallet", R.drawable.ic_deposit_cupis);
        iconsByService.put("cupis_qiwi", R.drawable.ic_deposit_qiwi);
        iconsByService.put("cupis_bank_account", R.drawable.ic_deposit_bank);
    }

    /**
     * Returns 0 for a null or unmapped key, so callers should test for 0. The int is boxed on
     * return, so the Integer result is never null.
     */
    public static Integer getIcon(String paySystem) {
        int icon = 0;
        if (paySystem != null) {
            Integer value = iconsByService.get(paySystem);
            icon = value == null ? 0 : value;
        }

        return icon;
    }
}
