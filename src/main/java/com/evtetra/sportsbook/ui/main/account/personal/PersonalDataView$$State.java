/*
 * Records every call on the personal-data view as a ViewCommand and forwards it to the views
 * attached at that moment, so MvpViewState can replay kept commands onto a view that attaches
 * later. Each method wraps its arguments in a command, passes it to mViewCommands, then calls the
 * same method on each view in mViews; a command's apply repeats that call with the stored values.
 * Setters and fixed errors use their method name as tag. The loading pair shares the tag
 * LoadingWithRequestIdView and the empty-stub pair shares MvpEmptyView, each pairing an
 * AddToEndSingleByTagStrategy show with a OneExecutionByTagStrategy hide.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every view method follows one order: the command goes into mViewCommands first, then to each attached
 * view in mViews, then mViewCommands.afterApply is called with the same command; with no view attached the method
 * returns right after the first step.
 */
public class PersonalDataView$$State extends MvpViewState<PersonalDataView> implements PersonalDataView {

    @Override
    public void setUserId(String userId) {
        SetUserIdCommand setUserIdCommand = new SetUserIdCommand(userId);
        // This runs before the null/empty check, so a call made while no view is attached still
        // reaches mViewCommands.
        this.mViewCommands.beforeApply(setUserIdCommand);

        // With no attached views the method returns before mViewCommands.afterApply, so that second call happens
        // only when at least one view received the call directly.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setUserId(userId);
        }

        // Receives the same instance given to mViewCommands.beforeApply above; a new instance here would not be the
        // one passed in.
        this.mViewCommands.afterApply(setUserIdCommand);
    }

    /**
     * Under AddToEndSingleStrategy a newer SetFirstNameCommand replaces the stored one, so a view
     * attaching after two calls receives only the second name.
     */
    @Override
    public void setFirstName(String firstName) {
        SetFirstNameCommand setFirstNameCommand = new SetFirstNameCommand(firstName);
        this.mViewCommands.beforeApply(setFirstNameCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the same value in mViews iteration order, and afterApply follows
        // only once all of them have received it.
        for (PersonalDataView view : this.mViews) {
            view.setFirstName(firstName);
        }

        this.mViewCommands.afterApply(setFirstNameCommand);
    }

    /**
     * The last name comes from PersonalData.getSurname in the consumer and is forwarded as given,
     * with no trimming or null check.
     */
    @Override
    public void setLastName(String lastName) {
        SetLastNameCommand setLastNameCommand = new SetLastNameCommand(lastName);
        this.mViewCommands.beforeApply(setLastNameCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setLastName(lastName);
        }

        this.mViewCommands.afterApply(setLastNameCommand);
    }

    /**
     * The birth date stays the string from PersonalData.getBirthdate; nothing here parses or
     * formats it, so its format is whatever the model holds.
     */
    @Override
    public void setBirthDate(String birthDate) {
        SetBirthDateCommand setBirthDateCommand = new SetBirthDateCommand(birthDate);
        this.mViewCommands.beforeApply(setBirthDateCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setBirthDate(birthDate);
        }

        this.mViewCommands.afterApply(setBirthDateCommand);
    }

    /**
     * Each call builds a fresh command of the same class, so the stored state keeps only the
     * newest email for replay.
     */
    @Override
    public void setEmail(String email) {
        SetEmailCommand setEmailCommand = new SetEmailCommand(email);
        this.mViewCommands.beforeApply(setEmailCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setEmail(email);
        }

        this.mViewCommands.afterApply(setEmailCommand);
    }

    /**
     * Receives a display name, not a code, because the consumer maps the citizenship code through
     * LanguageUtil before calling.
     */
    @Override
    public void setCountry(String country) {
        SetCountryCommand setCountryCommand = new SetCountryCommand(country);
        this.mViewCommands.beforeApply(setCountryCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setCountry(country);
        }

        this.mViewCommands.afterApply(setCountryCommand);
    }

    /**
     * The city comes from PersonalData.getLocality and is forwarded unchanged to every attached
     * view.
     */
    @Override
    public void setCity(String city) {
        SetCityCommand setCityCommand = new SetCityCommand(city);
        this.mViewCommands.beforeApply(setCityCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setCity(city);
        }

        this.mViewCommands.afterApply(setCityCommand);
    }

    /**
     * Receives the address already joined by the consumer, such as 'Main 5-12', or the street
     * alone when house or flat is empty.
     */
    @Override
    public void setAddress(String address) {
        SetAddressCommand setAddressCommand = new SetAddressCommand(address);
        this.mViewCommands.beforeApply(setAddressCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setAddress(address);
        }

        this.mViewCommands.afterApply(setAddressCommand);
    }

    /**
     * The phone string is forwarded as is; no formatting or validation happens between the
     * consumer and the views.
     */
    @Override
    public void setMobilePhone(String mobilePhone) {
        SetMobilePhoneCommand setMobilePhoneCommand = new SetMobilePhoneCommand(mobilePhone);
        this.mViewCommands.beforeApply(setMobilePhoneCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.setMobilePhone(mobilePhone);
        }

        this.mViewCommands.afterApply(setMobilePhoneCommand);
    }

    /**
     * The requestId is stored with the command, so a replayed show passes the same id it was first
     * called with.
     */
    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.showLoadingIndicator(requestId);
        }

        this.mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * Shares the tag LoadingWithRequestIdView with showLoadingIndicator, but uses
     * OneExecutionByTagStrategy instead of AddToEndSingleByTagStrategy. The requestId is passed
     * through unchanged.
     */
    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.hideLoadingIndicator(requestId);
        }

        this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Takes no argument, so every ShowNetworkErrorCommand is alike, and under
     * AddToEndSingleStrategy repeated calls leave a single stored copy.
     */
    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.mViewCommands.beforeApply(showNetworkErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.showNetworkError();
        }

        this.mViewCommands.afterApply(showNetworkErrorCommand);
    }

    /**
     * Same shape as showNetworkError but a separate command class, so under AddToEndSingleStrategy
     * one network error and one unexpected error can both be stored.
     */
    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.mViewCommands.beforeApply(showUnexpectedErrorCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.showUnexpectedError();
        }

        this.mViewCommands.afterApply(showUnexpectedErrorCommand);
    }

    /**
     * SkipStrategy keeps nothing in mViewCommands, so the message reaches only views attached at
     * call time; a view attaching later never shows it.
     */
    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        // Error messages use strategy SkipStrategy rather than AddToEndSingleStrategy, unlike the other setters and errors here.
        this.mViewCommands.beforeApply(showErrorMessageCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.showErrorMessage(message);
        }

        this.mViewCommands.afterApply(showErrorMessageCommand);
    }

    /**
     * Tagged MvpEmptyView like hideEmptyStub, so both stub commands share one tag under their
     * by-tag strategies.
     */
    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = new ShowEmptyStubCommand();
        this.mViewCommands.beforeApply(showEmptyStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.showEmptyStub();
        }

        this.mViewCommands.afterApply(showEmptyStubCommand);
    }

    /**
     * Takes no argument and uses OneExecutionByTagStrategy on the MvpEmptyView tag it shares with
     * showEmptyStub.
     */
    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = new HideEmptyStubCommand();
        this.mViewCommands.beforeApply(hideEmptyStubCommand);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.mViews) {
            view.hideEmptyStub();
        }

        this.mViewCommands.afterApply(hideEmptyStubCommand);
    }

    public class SetUserIdCommand extends ViewCommand<PersonalDataView> {
        public final String userId;

        SetUserIdCommand(String userId) {
            // The first argument is the command's tag and the second its strategy class; every
            // plain setter uses AddToEndSingleStrategy.
            super("setUserId", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.userId = userId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setUserId(userId);
        }
    }

    /**
     * Keeps the first name in a public final field; apply calls setFirstName with it on the given
     * view, which is how the name reaches a view during replay.
     */
    public class SetFirstNameCommand extends ViewCommand<PersonalDataView> {
        public final String firstName;

        SetFirstNameCommand(String firstName) {
            super("setFirstName", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.firstName = firstName;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setFirstName(firstName);
        }
    }

    /**
     * Holds the last name for replay; apply repeats setLastName on the view passed in.
     */
    public class SetLastNameCommand extends ViewCommand<PersonalDataView> {
        public final String lastName;

        SetLastNameCommand(String lastName) {
            super("setLastName", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.lastName = lastName;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setLastName(lastName);
        }
    }

    /**
     * Holds the birth date string; apply hands it to setBirthDate on the given view.
     */
    public class SetBirthDateCommand extends ViewCommand<PersonalDataView> {
        public final String birthDate;

        SetBirthDateCommand(String birthDate) {
            super("setBirthDate", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.birthDate = birthDate;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setBirthDate(birthDate);
        }
    }

    /**
     * Holds the email; because its class is what AddToEndSingleStrategy compares, at most one is
     * kept.
     */
    public class SetEmailCommand extends ViewCommand<PersonalDataView> {
        public final String email;

        SetEmailCommand(String email) {
            super("setEmail", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setEmail(email);
        }
    }

    /**
     * Holds the country display name, not the code it was mapped from.
     */
    public class SetCountryCommand extends ViewCommand<PersonalDataView> {
        public final String country;

        SetCountryCommand(String country) {
            super("setCountry", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setCountry(country);
        }
    }

    /**
     * Holds the city; apply forwards it to setCity.
     */
    public class SetCityCommand extends ViewCommand<PersonalDataView> {
        public final String city;

        SetCityCommand(String city) {
            super("setCity", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.city = city;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setCity(city);
        }
    }

    /**
     * Holds the joined address string; apply forwards it to setAddress.
     */
    public class SetAddressCommand extends ViewCommand<PersonalDataView> {
        public final String address;

        SetAddressCommand(String address) {
            super("setAddress", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setAddress(address);
        }
    }

    /**
     * Holds the phone string; apply forwards it to setMobilePhone.
     */
    public class SetMobilePhoneCommand extends ViewCommand<PersonalDataView> {
        public final String mobilePhone;

        SetMobilePhoneCommand(String mobilePhone) {
            super("setMobilePhone", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
            this.mobilePhone = mobilePhone;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setMobilePhone(mobilePhone);
        }
    }

    /**
     * Holds the long requestId and is tagged LoadingWithRequestIdView under
     * AddToEndSingleByTagStrategy, the same tag HideLoadingIndicatorCommand uses.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<PersonalDataView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    /**
     * Same tag as ShowLoadingIndicatorCommand but under OneExecutionByTagStrategy; apply passes
     * the stored requestId to hideLoadingIndicator.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<PersonalDataView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    /**
     * Has no fields; apply only calls showNetworkError.
     */
    public class ShowNetworkErrorCommand extends ViewCommand<PersonalDataView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showNetworkError();
        }
    }

    /**
     * Has no fields; its own class keeps it apart from ShowNetworkErrorCommand under
     * AddToEndSingleStrategy.
     */
    public class ShowUnexpectedErrorCommand extends ViewCommand<PersonalDataView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    /**
     * Holds the message text. Since SkipStrategy keeps nothing, this command is not replayed, and
     * the message reaches views only through the direct call in showErrorMessage.
     */
    public class ShowErrorMessageCommand extends ViewCommand<PersonalDataView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses strategy SkipStrategy, unlike the AddToEndSingleStrategy used by the other error commands here.
            super("showErrorMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    /**
     * No fields; tagged MvpEmptyView under AddToEndSingleByTagStrategy.
     */
    public class ShowEmptyStubCommand extends ViewCommand<PersonalDataView> {
        ShowEmptyStubCommand() {
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    /**
     * No fields; shares the MvpEmptyView tag with ShowEmptyStubCommand but under
     * OneExecutionByTagStrategy.
     */
    public class HideEmptyStubCommand extends ViewCommand<PersonalDataView> {
        HideEmptyStubCommand() {
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideEmptyStub();
        }
    }
}
