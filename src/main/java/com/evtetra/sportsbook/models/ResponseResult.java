/*
 * A Gson model of a server reply: an int result code plus optional Details. Details names an
 * action and a method and lists name/value field pairs. Every field is final and is set only by
 * the constructors or by Gson. Details is null when the reply has no details key.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseResult {

    @SerializedName("result")
    private final int result;

    @SerializedName("details")
    private final Details details;

    public ResponseResult(int result, Details details) {
        this.result = result;
        this.details = details;
    }

    public int getResult() {
        return result;
    }

    public Details getDetails() {
        return details;
    }

    /**
     * Groups the action, method and field list of a reply. Any of them may be null if the key is
     * missing.
     */
    public static final class Details {

        @SerializedName("action")
        private final String action;

        @SerializedName("method")
        private final String method;

        @SerializedName("fields")
        private final List<Values> fields;

        public Details(String action, String method, List<Values> fields) {
            this.action = action;
            this.method = method;
            this.fields = fields;
        }

        public final String getAction() {
            return action;
        }

        public final String getMethod() {
            return method;
        }

        /**
         * Returns the internal list as it is, or null when the fields key is absent.
         */
        public final List<Values> getValuesList() {
            return fields;
        }

        /**
         * One name/value pair, both kept as strings.
         */
        public static final class Values {

            @SerializedName("name")
            private final String name;

            @SerializedName("value")
            private final String value;

            public Values(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public final String getName() {
                return name;
            }

            public final String getValue() {
                return value;
            }
        }
    }
}
