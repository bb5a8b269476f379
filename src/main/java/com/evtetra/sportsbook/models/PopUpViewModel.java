/*
 * Holds the state of a video pop-up. The game arguments and video URI it was created for are
 * fixed. Its layout values can change: position, container size, the last recorded screen size and
 * bottom border, and a scale factor. The class has no logic of its own. Callers store measurements
 * through the setters and read them back through the getters.
 */
package com.evtetra.sportsbook.models;

import android.graphics.Point;
import android.net.Uri;

public class PopUpViewModel {

    /**
     * Set to true by the constructor, and changed only through setAttached.
     */
    private boolean attached;

    private final GameArgsForPlayer gameArgsForPlayer;

    private final Uri videoUri;

    /**
     * The container and screen sizes below start at 0 until a caller records them.
     */
    private int containerWidth;

    private int previousScreenWidth;

    private int previousBottomBorder;

    private int containerHeight;

    private int previousScreenHeight;

    /**
     * Null until setCoordinates is called, so check for null before reading x or y.
     */
    private Point coordinates;

    /**
     * Starts at 1.0, meaning unscaled, until setScaleFactor changes it.
     */
    private float scaleFactor = 1.0f;

    public PopUpViewModel(GameArgsForPlayer gameArgsForPlayer, Uri videoUri) {

        this.gameArgsForPlayer = gameArgsForPlayer;
        this.videoUri = videoUri;
        attached = true;
    }

    public GameArgsForPlayer getGameArgsForPlayer() {
        return gameArgsForPlayer;
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    public Point getCoordinates() {
        return coordinates;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setCoordinates(Point coordinates) {
        this.coordinates = coordinates;
    }

    public int getPreviousScreenWidth() {
        return previousScreenWidth;
    }

    public void setPreviousScreenWidth(int previousScreenWidth) {
        this.previousScreenWidth = previousScreenWidth;
    }

    public int getPreviousScreenHeight() {
        return previousScreenHeight;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public int getPreviousBottomBorder() {
        return previousBottomBorder;
    }

    public void setPreviousBottomBorder(int previousBottomBorder) {
        this.previousBottomBorder = previousBottomBorder;
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    public void setPreviousScreenHeight(int previousScreenHeight) {
        this.previousScreenHeight = previousScreenHeight;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}
