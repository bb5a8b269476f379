/*
 * Immutable customer id and password pair that Gson serializes under the keys customer_id and
 * customer_password, with value equality over both strings.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.evtetra.sportsbook.provider.GsonProvider;

public class Payer {

    @SerializedName("customer_id")
    private final String customerId;

    @SerializedName("customer_password")
    private final String customerPassword;

    public Payer(String customerId, String customerPassword) {
        this.customerId = customerId;
        this.customerPassword = customerPassword;
    }

    public String getId() {
        return customerId;
    }

    public String getPassword() {
        return customerPassword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Payer payer = (Payer) o;

        // Null-tolerant comparison: two null ids are equal, while a null and a non-null id are
        // not; the password check below follows the same rule.
        if (customerId != null ? !customerId.equals(payer.customerId) : payer.customerId != null)
            return false;
        return customerPassword != null ? customerPassword.equals(payer.customerPassword) : payer.customerPassword == null;
    }

    @Override
    public int hashCode() {
        // Combines both hashes with the multiplier 31 and uses 0 for a null field, so equal payers
        // hash equally.
        int result = customerId != null ? customerId.hashCode() : 0;
        result = 31 * result + (customerPassword != null ? customerPassword.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Payer{"
                + "mId='" + customerId + '\''
                + ", mPassword='" + customerPassword + '\''
                + '}';
    }

    public JsonElement toJson() {
        // The anonymous TypeToken subclass supplies the Payer type to the shared GsonProvider
        // instance, which returns a JSON object keyed by the serialized names.
        return GsonProvider.INSTANCE.toJsonTree(this, new TypeToken<Payer>(){}.getType());
    }
}
