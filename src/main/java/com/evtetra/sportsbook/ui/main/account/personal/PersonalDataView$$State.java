package com.evtetra.sportsbook.ui.main.account.personal;

import com.a.a.b.a.e;
import com.a.a.b.a_2;
import com.a.a.b.b;
import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

/**
 * Every view method follows one order: the command goes into this.a first, then to each attached
 * view in this.b, then this.a.b is called with the same command; with no view attached the method
 * returns right after the first step.
 */
public class PersonalDataView$$State extends a_2<PersonalDataView> implements PersonalDataView {

    @Override
    public void setUserId(String userId) {
        SetUserIdCommand setUserIdCommand = new SetUserIdCommand(userId);
        // This runs before the null/empty check, so a call made while no view is attached still
        // reaches this.a.
        this.a.a(setUserIdCommand);

        // With no attached views the method returns before this.a.b, so that second call happens
        // only when at least one view received the call directly.
        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setUserId(userId);
        }

        // Receives the same instance given to this.a.a above; a new instance here would not be the
        // one passed in.
        this.a.b(setUserIdCommand);
    }

    @Override
    public void setFirstName(String firstName) {
        SetFirstNameCommand setFirstNameCommand = new SetFirstNameCommand(firstName);
        this.a.a(setFirstNameCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setFirstName(firstName);
        }

        this.a.b(setFirstNameCommand);
    }

    @Override
    public void setLastName(String lastName) {
        SetLastNameCommand setLastNameCommand = new SetLastNameCommand(lastName);
        this.a.a(setLastNameCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setLastName(lastName);
        }

        this.a.b(setLastNameCommand);
    }

    @Override
    public void setBirthDate(String birthDate) {
        SetBirthDateCommand setBirthDateCommand = new SetBirthDateCommand(birthDate);
        this.a.a(setBirthDateCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setBirthDate(birthDate);
        }

        this.a.b(setBirthDateCommand);
    }

    @Override
    public void setEmail(String email) {
        SetEmailCommand setEmailCommand = new SetEmailCommand(email);
        this.a.a(setEmailCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setEmail(email);
        }

        this.a.b(setEmailCommand);
    }

    @Override
    public void setCountry(String country) {
        SetCountryCommand setCountryCommand = new SetCountryCommand(country);
        this.a.a(setCountryCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setCountry(country);
        }

        this.a.b(setCountryCommand);
    }

    @Override
    public void setCity(String city) {
        SetCityCommand setCityCommand = new SetCityCommand(city);
        this.a.a(setCityCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setCity(city);
        }

        this.a.b(setCityCommand);
    }

    @Override
    public void setAddress(String address) {
        SetAddressCommand setAddressCommand = new SetAddressCommand(address);
        this.a.a(setAddressCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setAddress(address);
        }

        this.a.b(setAddressCommand);
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        SetMobilePhoneCommand setMobilePhoneCommand = new SetMobilePhoneCommand(mobilePhone);
        this.a.a(setMobilePhoneCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.setMobilePhone(mobilePhone);
        }

        this.a.b(setMobilePhoneCommand);
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(requestId);
        // The show and hide commands share the tag "LoadingWithRequestIdView" with different
        // strategies; the tag strings in the two constructors must stay identical.
        this.a.a(showLoadingIndicatorCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.showLoadingIndicator(requestId);
        }

        this.a.b(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand(requestId);
        this.a.a(hideLoadingIndicatorCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.hideLoadingIndicator(requestId);
        }

        this.a.b(hideLoadingIndicatorCommand);
    }

    @Override
    public void showNetworkError() {
        ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
        this.a.a(showNetworkErrorCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.showNetworkError();
        }

        this.a.b(showNetworkErrorCommand);
    }

    @Override
    public void showUnexpectedError() {
        ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
        this.a.a(showUnexpectedErrorCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.showUnexpectedError();
        }

        this.a.b(showUnexpectedErrorCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        // Error messages use strategy e rather than a_2, unlike the other setters and errors here.
        this.a.a(showErrorMessageCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.showErrorMessage(message);
        }

        this.a.b(showErrorMessageCommand);
    }

    @Override
    public void showEmptyStub() {
        ShowEmptyStubCommand showEmptyStubCommand = new ShowEmptyStubCommand();
        // Paired with hideEmptyStub through the shared tag "MvpEmptyView"; the tag strings in both
        // constructors must stay identical.
        this.a.a(showEmptyStubCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.showEmptyStub();
        }

        this.a.b(showEmptyStubCommand);
    }

    @Override
    public void hideEmptyStub() {
        HideEmptyStubCommand hideEmptyStubCommand = new HideEmptyStubCommand();
        this.a.a(hideEmptyStubCommand);

        if (this.b == null || this.b.isEmpty()) {
            return;
        }

        for (PersonalDataView view : this.b) {
            view.hideEmptyStub();
        }

        this.a.b(hideEmptyStubCommand);
    }

    /**
     * Each command stores its arguments in final fields so apply can replay the exact call later
     * on a view that attaches afterwards.
     */
    public class SetUserIdCommand extends b<PersonalDataView> {
        public final String userId;

        SetUserIdCommand(String userId) {
            // The first argument is the command's tag and the second its strategy class; every
            // plain setter uses a_2.
            super("setUserId", com.a.a.b.a.a_2.class);
            this.userId = userId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setUserId(userId);
        }
    }

    public class SetFirstNameCommand extends b<PersonalDataView> {
        public final String firstName;

        SetFirstNameCommand(String firstName) {
            super("setFirstName", com.a.a.b.a.a_2.class);
            this.firstName = firstName;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setFirstName(firstName);
        }
    }

    public class SetLastNameCommand extends b<PersonalDataView> {
        public final String lastName;

        SetLastNameCommand(String lastName) {
            super("setLastName", com.a.a.b.a.a_2.class);
            this.lastName = lastName;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setLastName(lastName);
        }
    }

    public class SetBirthDateCommand extends b<PersonalDataView> {
        public final String birthDate;

        SetBirthDateCommand(String birthDate) {
            super("setBirthDate", com.a.a.b.a.a_2.class);
            this.birthDate = birthDate;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setBirthDate(birthDate);
        }
    }

    public class SetEmailCommand extends b<PersonalDataView> {
        public final String email;

        SetEmailCommand(String email) {
            super("setEmail", com.a.a.b.a.a_2.class);
            this.email = email;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setEmail(email);
        }
    }

    public class SetCountryCommand extends b<PersonalDataView> {
        public final String country;

        SetCountryCommand(String country) {
            super("setCountry", com.a.a.b.a.a_2.class);
            this.country = country;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setCountry(country);
        }
    }

    public class SetCityCommand extends b<PersonalDataView> {
        public final String city;

        SetCityCommand(String city) {
            super("setCity", com.a.a.b.a.a_2.class);
            this.city = city;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setCity(city);
        }
    }

    public class SetAddressCommand extends b<PersonalDataView> {
        public final String address;

        SetAddressCommand(String address) {
            super("setAddress", com.a.a.b.a.a_2.class);
            this.address = address;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setAddress(address);
        }
    }

    public class SetMobilePhoneCommand extends b<PersonalDataView> {
        public final String mobilePhone;

        SetMobilePhoneCommand(String mobilePhone) {
            super("setMobilePhone", com.a.a.b.a.a_2.class);
            this.mobilePhone = mobilePhone;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.setMobilePhone(mobilePhone);
        }
    }

    public class ShowLoadingIndicatorCommand extends b<PersonalDataView> {
        public final long requestId;

        ShowLoadingIndicatorCommand(long requestId) {
            // AddToEndSingleByTagStrategy, with the tag shared by the hide command below; changing
            // this string breaks the pairing with HideLoadingIndicatorCommand.
            super("LoadingWithRequestIdView", AddToEndSingleByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showLoadingIndicator(requestId);
        }
    }

    public class HideLoadingIndicatorCommand extends b<PersonalDataView> {
        public final long requestId;

        HideLoadingIndicatorCommand(long requestId) {
            // Same tag as ShowLoadingIndicatorCommand but with OneExecutionByTagStrategy; both
            // commands carry requestId.
            super("LoadingWithRequestIdView", OneExecutionByTagStrategy.class);
            this.requestId = requestId;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideLoadingIndicator(requestId);
        }
    }

    public class ShowNetworkErrorCommand extends b<PersonalDataView> {
        ShowNetworkErrorCommand() {
            super("showNetworkError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showNetworkError();
        }
    }

    public class ShowUnexpectedErrorCommand extends b<PersonalDataView> {
        ShowUnexpectedErrorCommand() {
            super("showUnexpectedError", com.a.a.b.a.a_2.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showUnexpectedError();
        }
    }

    public class ShowErrorMessageCommand extends b<PersonalDataView> {
        public final String message;

        ShowErrorMessageCommand(String message) {
            // Uses strategy e, unlike the a_2 used by the other error commands here.
            super("showErrorMessage", e.class);
            this.message = message;
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }

    public class ShowEmptyStubCommand extends b<PersonalDataView> {
        ShowEmptyStubCommand() {
            // AddToEndSingleByTagStrategy keyed on "MvpEmptyView", the tag also used by
            // HideEmptyStubCommand.
            super("MvpEmptyView", AddToEndSingleByTagStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.showEmptyStub();
        }
    }

    public class HideEmptyStubCommand extends b<PersonalDataView> {
        HideEmptyStubCommand() {
            // Same "MvpEmptyView" tag as ShowEmptyStubCommand, with OneExecutionByTagStrategy.
            super("MvpEmptyView", OneExecutionByTagStrategy.class);
        }

        @Override
        public void apply(PersonalDataView mvpView) {
            mvpView.hideEmptyStub();
        }
    }
}
