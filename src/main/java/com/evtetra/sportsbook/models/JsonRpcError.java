/*
 * Unchecked throwable, since it extends Error, that carries a JSON-RPC numeric error code beside
 * its message.
 */
package com.evtetra.sportsbook.models;

public class JsonRpcError extends Error {

    private int errorCode;

    public JsonRpcError(int code, String message) {
        super(message);
        errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
