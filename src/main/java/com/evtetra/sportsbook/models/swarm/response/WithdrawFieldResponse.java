/*
 * One name/value string pair inside the withdrawal details fields list, mapped by Gson from the
 * name and value keys with no checks.
 */
package com.evtetra.sportsbook.models.swarm.response;

import com.google.gson.annotations.SerializedName;

public class WithdrawFieldResponse {

    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
