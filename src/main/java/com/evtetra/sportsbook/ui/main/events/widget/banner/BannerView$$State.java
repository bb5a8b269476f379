package com.evtetra.sportsbook.ui.main.events.widget.banner;

import android.net.Uri;

import com.a.a.b.a.c;
import com.a.a.b.a.e;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Records each view call as a command so it can be replayed on views attached later, then forwards
 * it to views attached now.
 */
public class BannerView$$State extends com.a.a.b.a_2<BannerView> implements BannerView {

    public BannerView$$State() {
    }

    /**
     * Keeps the image URI so apply can repeat the call on a view attached after the fact.
     */
    public class SetBannerImageCommand extends com.a.a.b.b<BannerView> {

        public final Uri imageUri;

        /**
         * The first super argument is the command's tag, which matches the view method name here.
         */
        SetBannerImageCommand(Uri imageUri) {
            super("setBannerImage", c.class);
            this.imageUri = imageUri;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setBannerImage(imageUri);
        }
    }

    @Override
    public void setBannerImage(Uri imageUri) {
        // The command is built and handed on before the view check, so it is kept even when no
        // view is attached.
        SetBannerImageCommand command = new SetBannerImageCommand(imageUri);
        a.a(command);

        // With no views attached, return at once and skip the final call on the command.
        if (b == null || b.isEmpty()) {
            return;
        }

        // Every attached view gets the call, in the iteration order of the view collection.
        for (BannerView view : b) {
            view.setBannerImage(imageUri);
        }

        a.b(command);
    }


    public class SetMarketsVisibilityCommand extends com.a.a.b.b<BannerView> {

        public final boolean visible;

        SetMarketsVisibilityCommand(boolean visible) {
            super("setMarketsVisibility", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setMarketsVisibility(visible);
        }
    }

    @Override
    public void setMarketsVisibility(boolean visible) {
        SetMarketsVisibilityCommand command = new SetMarketsVisibilityCommand(visible);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setMarketsVisibility(visible);
        }

        a.b(command);
    }


    public class SetSecondMarketEventVisibilityCommand extends com.a.a.b.b<BannerView> {

        public final boolean visible;

        SetSecondMarketEventVisibilityCommand(boolean visible) {
            super("setSecondMarketEventVisibility", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEventVisibility(visible);
        }
    }

    @Override
    public void setSecondMarketEventVisibility(boolean visible) {
        SetSecondMarketEventVisibilityCommand command = new SetSecondMarketEventVisibilityCommand(visible);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setSecondMarketEventVisibility(visible);
        }

        a.b(command);
    }


    public class SetLastMarketEventVisibilityCommand extends com.a.a.b.b<BannerView> {

        public final boolean visible;

        SetLastMarketEventVisibilityCommand(boolean visible) {
            super("setLastMarketEventVisibility", c.class);
            this.visible = visible;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setLastMarketEventVisibility(visible);
        }
    }

    @Override
    public void setLastMarketEventVisibility(boolean visible) {
        SetLastMarketEventVisibilityCommand command = new SetLastMarketEventVisibilityCommand(visible);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setLastMarketEventVisibility(visible);
        }

        a.b(command);
    }


    /**
     * Stores the name and formatted coefficient passed by the caller, which arrive through the
     * interface parameters title and value.
     */
    public class SetFirstMarketEventCommand extends com.a.a.b.b<BannerView> {

        public final String name;
        public final String coefficient;

        SetFirstMarketEventCommand(String name, String coefficient) {
            // The market event text commands use a different strategy class from the visibility
            // commands.
            super("setFirstMarketEvent", com.a.a.b.a.a_2.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setFirstMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setFirstMarketEvent(String name, String coefficient) {
        SetFirstMarketEventCommand command = new SetFirstMarketEventCommand(name, coefficient);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setFirstMarketEvent(name, coefficient);
        }

        a.b(command);
    }


    public class SetSecondMarketEventCommand extends com.a.a.b.b<BannerView> {

        public final String name;
        public final String coefficient;

        SetSecondMarketEventCommand(String name, String coefficient) {
            super("setSecondMarketEvent", com.a.a.b.a.a_2.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setSecondMarketEvent(String name, String coefficient) {
        SetSecondMarketEventCommand command = new SetSecondMarketEventCommand(name, coefficient);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setSecondMarketEvent(name, coefficient);
        }

        a.b(command);
    }


    public class SetThirdMarketEventCommand extends com.a.a.b.b<BannerView> {

        public final String name;
        public final String coefficient;

        SetThirdMarketEventCommand(String name, String coefficient) {
            super("setThirdMarketEvent", com.a.a.b.a.a_2.class);
            this.name = name;
            this.coefficient = coefficient;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setThirdMarketEvent(name, coefficient);
        }
    }

    @Override
    public void setThirdMarketEvent(String name, String coefficient) {
        // The third slot pairs with setLastMarketEventVisibility, which shows or hides it.
        SetThirdMarketEventCommand command = new SetThirdMarketEventCommand(name, coefficient);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setThirdMarketEvent(name, coefficient);
        }

        a.b(command);
    }


    /**
     * The activated commands only change the selected state; the text comes from the matching set
     * command.
     */
    public class SetFirstMarketEventActivatedCommand extends com.a.a.b.b<BannerView> {

        public final boolean activated;

        SetFirstMarketEventActivatedCommand(boolean activated) {
            super("setFirstMarketEventActivated", com.a.a.b.a.a_2.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setFirstMarketEventActivated(activated);
        }
    }

    @Override
    public void setFirstMarketEventActivated(boolean activated) {
        SetFirstMarketEventActivatedCommand command = new SetFirstMarketEventActivatedCommand(activated);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setFirstMarketEventActivated(activated);
        }

        a.b(command);
    }


    public class SetSecondMarketEventActivatedCommand extends com.a.a.b.b<BannerView> {

        public final boolean activated;

        SetSecondMarketEventActivatedCommand(boolean activated) {
            super("setSecondMarketEventActivated", com.a.a.b.a.a_2.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setSecondMarketEventActivated(activated);
        }
    }

    @Override
    public void setSecondMarketEventActivated(boolean activated) {
        SetSecondMarketEventActivatedCommand command = new SetSecondMarketEventActivatedCommand(activated);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setSecondMarketEventActivated(activated);
        }

        a.b(command);
    }


    public class SetThirdMarketEventActivatedCommand extends com.a.a.b.b<BannerView> {

        public final boolean activated;

        SetThirdMarketEventActivatedCommand(boolean activated) {
            super("setThirdMarketEventActivated", com.a.a.b.a.a_2.class);
            this.activated = activated;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.setThirdMarketEventActivated(activated);
        }
    }

    @Override
    public void setThirdMarketEventActivated(boolean activated) {
        SetThirdMarketEventActivatedCommand command = new SetThirdMarketEventActivatedCommand(activated);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.setThirdMarketEventActivated(activated);
        }

        a.b(command);
    }


    public class CheckViewVisibilityCommand extends com.a.a.b.b<BannerView> {

        CheckViewVisibilityCommand() {
            super("checkViewVisibility", c.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.checkViewVisibility();
        }
    }

    @Override
    public void checkViewVisibility() {
        // Takes no arguments, so every command of this kind replays the same call.
        CheckViewVisibilityCommand command = new CheckViewVisibilityCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.checkViewVisibility();
        }

        a.b(command);
    }


    /**
     * Show and hide share the tag "LoadingWithRequestIdView" so the tag based strategies can treat
     * them as one group.
     */
    public class ShowLoadingIndicatorCommand extends com.a.a.b.b<BannerView> {

        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // The tag here is the interface name, not the method name, unlike most commands in
            // this class.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showLoadingIndicator(requestId);
        }
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showLoadingIndicator(requestId);
        }

        a.b(command);
    }


    public class HideLoadingIndicatorCommand extends com.a.a.b.b<BannerView> {

        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Same tag as the show command but a different strategy class; keep both tags equal
            // when changing either.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.hideLoadingIndicator(requestId);
        }
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand(requestId);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.hideLoadingIndicator(requestId);
        }

        a.b(command);
    }


    /**
     * Both showSnackBar overloads use the tag "showSnackBar", one with text and one with a
     * resource id.
     */
    public class ShowSnackBarCommand extends com.a.a.b.b<BannerView> {

        public final String message;

        ShowSnackBarCommand(String message) {
            super("showSnackBar", c.class);
            this.message = message;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showSnackBar(message);
        }
    }

    @Override
    public void showSnackBar(String message) {
        ShowSnackBarCommand command = new ShowSnackBarCommand(message);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showSnackBar(message);
        }

        a.b(command);
    }


    /**
     * Carries an Android string resource id instead of text.
     */
    public class ShowSnackBar1Command extends com.a.a.b.b<BannerView> {

        public final int messageResId;

        ShowSnackBar1Command(int messageResId) {
            super("showSnackBar", c.class);
            this.messageResId = messageResId;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showSnackBar(messageResId);
        }
    }

    @Override
    public void showSnackBar(int messageResId) {
        ShowSnackBar1Command command = new ShowSnackBar1Command(messageResId);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showSnackBar(messageResId);
        }

        a.b(command);
    }


    public class ShowNetworkErrorCommand extends com.a.a.b.b<BannerView> {

        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showNetworkError();
        }
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand command = new ShowNetworkErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showNetworkError();
        }

        a.b(command);
    }


    public class ShowUnexpectedErrorCommand extends com.a.a.b.b<BannerView> {

        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showUnexpectedError();
        }
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand command = new ShowUnexpectedErrorCommand();
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showUnexpectedError();
        }

        a.b(command);
    }


    /**
     * The only command in this class built with strategy class e.
     */
    public class ShowErrorMessageCommand extends com.a.a.b.b<BannerView> {

        public final String message;

        ShowErrorMessageCommand(String message) {
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(BannerView viewMethodCall) {
            viewMethodCall.showErrorMessage(message);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        a.a(command);

        if (b == null || b.isEmpty()) {
            return;
        }

        for (BannerView view : b) {
            view.showErrorMessage(message);
        }

        a.b(command);
    }


}
