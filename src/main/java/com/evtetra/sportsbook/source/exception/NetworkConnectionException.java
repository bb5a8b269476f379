/*
 * Unchecked marker exception that carries no message, cause or data of its own.
 */
package com.evtetra.sportsbook.source.exception;

public class NetworkConnectionException extends RuntimeException {
}
