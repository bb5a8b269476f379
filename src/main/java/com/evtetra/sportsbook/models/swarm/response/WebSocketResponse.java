/*
 * Immutable value that pairs a State with either a string payload or a throwable. Instances come
 * only from the static factories, since every constructor is private.
 */
package com.evtetra.sportsbook.models.swarm.response;

public class WebSocketResponse {

    public enum State {

        COMPLETED,

        NEXT,

        ERROR;

    }

    private final State state;
    private final String response;
    private final Throwable throwable;

    public State getState() {
        return state;
    }

    public String getResponse() {
        return response;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    private WebSocketResponse(State state, String response, Throwable throwable) {
        this.state = state;
        this.response = response;
        this.throwable = throwable;
    }

    private WebSocketResponse(State state, String response) {
        this(state, response, null);
    }

    private WebSocketResponse(State state, Throwable throwable) {
        // Error instances carry an empty string rather than null as their payload, while next
        // instances carry a null throwable.
        this(state, "", throwable);
    }

    public static WebSocketResponse error(Throwable throwable) {
        return new WebSocketResponse(State.ERROR, throwable);
    }

    public static WebSocketResponse next(String response) {
        return new WebSocketResponse(State.NEXT, response);
    }

}
