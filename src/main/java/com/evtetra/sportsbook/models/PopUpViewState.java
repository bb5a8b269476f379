/*
 * Records whether a pop-up is open and which game id it belongs to.
 */
package com.evtetra.sportsbook.models;

public class PopUpViewState {
    /**
     * Null until open or close is called, so isOpen returns false for a new instance.
     */
    private State state;
    /**
     * 0 until setGameId is called.
     */
    private long gameId;

    public PopUpViewState() {
    }

    public void close() {
        state = State.ClOSE;
    }

    public void open() {
        state = State.OPEN;
    }

    public boolean isOpen() {
        return state == State.OPEN;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public enum State {
        OPEN,
        ClOSE
    }
}
