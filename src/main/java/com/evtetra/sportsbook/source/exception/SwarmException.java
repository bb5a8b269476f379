/*
 * Unchecked exception pairing a message with an integer code; the public constants name code
 * values callers can compare against getCode().
 */
package com.evtetra.sportsbook.source.exception;

public class SwarmException extends RuntimeException {

    /**
     * Сессия не найдена
     */
    public static final int SESSION_NOT_FOUND = 5;

    public static final int TOKEN_IS_NOT_OLD = 12;

    /**
     * Неверный токен
     */
    public static final int TOKEN_IS_NOT_VALID = 1006;

    /**
     * Неверный токен для кашаута
     */
    public static final int TOKEN_IS_NOT_VALID_CASHOUT = 1014;

    /**
     * Set once in the constructor from any int, so codes other than the constants above are kept
     * as given.
     */
    private final int code;

    public SwarmException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
