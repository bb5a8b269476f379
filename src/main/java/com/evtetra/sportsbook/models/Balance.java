/*
 * Builds a two-field balance from a JSON response. parseUserBalance accepts either the balance
 * object itself or an object that wraps it under "balance". It then reads the "accounts" array
 * through the shared Gson instance and keeps amounts by currency code.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.provider.GsonProvider;

import java.lang.reflect.Type;
import java.util.List;

public class Balance {

    public static final String ACCOUNTS = "accounts";

    private long money;

    private long bonusMoney;

    public static Balance parseUserBalance(JsonObject object) {
        Type userBalanceListType = new TypeToken<List<UserBalance>>() {
        }.getType();
        // With the wrapper, the nested object is used; without it, the object passed in must hold
        // "accounts" directly.
        JsonObject balanceObject = object.has("balance") ? object.getAsJsonObject("balance") : object;

        JsonArray accountsJsonArray = balanceObject.get(ACCOUNTS).getAsJsonArray();
        List<UserBalance> userBalances = GsonProvider.INSTANCE.fromJson(accountsJsonArray, userBalanceListType);

        Balance balance = new Balance();
        // Only currency codes 643 and 999 are kept, into money and bonusMoney. Other codes are
        // skipped, an absent code leaves its field at 0, and a repeated code keeps the last
        // amount.
        for (UserBalance userBalance : userBalances) {
            switch (userBalance.getCurrency()) {
                case 643:
                    balance.setMoney(userBalance.getAmount());
                    break;
                case 999:
                    balance.setBonusMoney(userBalance.getAmount());
                    break;
            }
        }

        return balance;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(long bonusMoney) {
        this.bonusMoney = bonusMoney;
    }
}
