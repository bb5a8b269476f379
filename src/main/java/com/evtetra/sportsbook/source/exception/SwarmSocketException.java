/*
 * Unchecked wrapper for another Throwable; with a non-null cause its message becomes
 * cause.toString().
 */
package com.evtetra.sportsbook.source.exception;

public class SwarmSocketException extends RuntimeException {

    public SwarmSocketException(Throwable cause) {
        super(cause);
    }
}
