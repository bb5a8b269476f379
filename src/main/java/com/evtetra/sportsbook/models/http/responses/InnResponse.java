/*
 * Gson model for a reply holding a status string and an inn string. OK is the status text to
 * compare against. The nested ErrorMessage holds a single message, and two of them are equal when
 * their messages are equal.
 */
package com.evtetra.sportsbook.models.http.responses;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InnResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("inn")
    private String inn;

    /**
     * String.equals is case-sensitive, so a status of "OK" does not match; OK.equals(getStatus())
     * also avoids a null check.
     */
    public static final String OK = "ok";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInn() {
        return inn;
    }

    public void setInn(String inn) {
        this.inn = inn;
    }

    /**
     * Equality and hash depend only on message, so two instances with the same text, or two with a
     * null message, are equal.
     */
    public static class ErrorMessage {
        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // plain ErrorMessage.
            if (o == null || getClass() != o.getClass()) return false;
            ErrorMessage that = (ErrorMessage) o;
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(message);
        }
    }
}
