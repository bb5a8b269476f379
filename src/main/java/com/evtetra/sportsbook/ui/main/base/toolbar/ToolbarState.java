/*
 * Holds the nine toolbar flags that ToolbarManagerImpl compares in changeState and updates from
 * its setters. Instances come from the nested Builder, where every boolean defaults to false and
 * the delete-button flag to null, or from two factories for back-button layouts. The object stays
 * mutable after building, so a state handed to the manager changes as the manager records later
 * calls.
 */
package com.evtetra.sportsbook.ui.main.base.toolbar;

public class ToolbarState {

    private boolean showBackButton;
    private boolean showBalance;
    private boolean showLogo;
    private boolean showCheckBox;
    /**
     * Nullable: null means no delete-button choice, and changeState then leaves the button alone;
     * the builder and setShowDeleteBtn can only store a definite value.
     */
    private Boolean showDeleteBtn;
    private boolean deleteState;
    private boolean showAnnounce;
    private boolean showBetsFilter;
    private boolean showChat;

    private ToolbarState(Builder builder) {
        this.showBackButton = builder.showBackButton;
        this.showBalance = builder.showBalance;
        this.showLogo = builder.showLogo;
        this.showCheckBox = builder.showCheckBox;
        this.showDeleteBtn = builder.showDeleteBtn;
        this.deleteState = builder.deleteState;
        this.showAnnounce = builder.showAnnounce;
        this.showBetsFilter = builder.showBetsFilter;
        this.showChat = builder.showChat;
    }

    public boolean showBackButton() {
        return showBackButton;
    }

    public boolean showBalance() {
        return showBalance;
    }

    public boolean showLogo() {
        return showLogo;
    }

    public boolean showCheckBox() {
        return showCheckBox;
    }

    /**
     * Returns the boxed value, so callers must check for null before unboxing.
     */
    public Boolean showDeleteBtn() {
        return showDeleteBtn;
    }

    public boolean isDeleteState() {
        return deleteState;
    }

    public boolean showAnnounce() {
        return showAnnounce;
    }

    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    public void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    public void setShowDeleteBtn(boolean visible) {
        this.showDeleteBtn = visible;
    }

    public void setDeleteState(boolean deleteState) {
        this.deleteState = deleteState;
    }

    public void setShowAnnounce(boolean showAnnounce) {
        this.showAnnounce = showAnnounce;
    }

    public boolean showBetsFilter() {
        return showBetsFilter;
    }

    public void setShowBetsFilter(boolean showBets) {
        this.showBetsFilter = showBets;
    }

    public boolean showChat() {
        return showChat;
    }

    public void setShowChat(boolean show) {
        this.showChat = show;
    }

    /**
     * Back button on, every other boolean false and the delete flag null.
     */
    public static ToolbarState provideBackButtonState() {
        return new ToolbarState.Builder().showBackButton(true).build();
    }

    /**
     * Same as provideBackButtonState, with the chat widget also on.
     */
    public static ToolbarState provideBackButtonWithChat() {
        return new ToolbarState.Builder().showChat(true).showBackButton(true).build();
    }

    /**
     * Mirrors the state's fields with the same defaults; each method sets one flag and returns
     * this for chaining. build copies the current values, so one builder can produce several
     * independent states.
     */
    public static class Builder {
        private boolean showBackButton;
        private boolean showBalance;
        private boolean showLogo;
        private boolean showCheckBox;
        private Boolean showDeleteBtn;
        private boolean deleteState;
        private boolean showAnnounce;
        private boolean showBetsFilter;
        private boolean showChat;

        public Builder showBackButton(boolean show) {
            this.showBackButton = show;
            return this;
        }

        public Builder showBalance(boolean show) {
            this.showBalance = show;
            return this;
        }

        public Builder showLogo(boolean show) {
            this.showLogo = show;
            return this;
        }

        public Builder showCheckBox(boolean show) {
            this.showCheckBox = show;
            return this;
        }

        /**
         * The only builder call that makes showDeleteBtn non-null; omit it to leave the delete
         * button untouched when the state is applied.
         */
        public Builder showDeleteButton(boolean visible) {
            showDeleteBtn = visible;
            return this;
        }

        public Builder setDeleteState(boolean isDeleteState) {
            this.deleteState = isDeleteState;
            return this;
        }

        public Builder showAnnounce(boolean show) {
            this.showAnnounce = show;
            return this;
        }

        public Builder showBetsFilter(boolean show) {
            this.showBetsFilter = show;
            return this;
        }

        public Builder showChat(boolean show) {
            this.showChat = show;
            return this;
        }

        public ToolbarState build() {
            return new ToolbarState(this);
        }

    }
}
