/*
 * Displays the user's personal data under a toolbar in back-button state. Each setter of
 * PersonalDataView writes one value into a TextView bound from fmt_personal_data. The empty-stub
 * calls swap between the data container and a placeholder.
 */
package com.evtetra.sportsbook.ui.main.account.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.controller.BaseInternetController;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarState;

public class PersonalDataController extends BaseInternetController implements PersonalDataView {

    /**
     * Public and unannotated so the presenter binder can assign it directly.
     */
    public PersonalDataPresenter mPresenter;

    /**
     * These fields stay null until PersonalDataController_ViewBinding fills them from the inflated
     * layout, and they become null again on unbind. The setters must only run in between.
     */
    @BindView(R.id.llUserDataContainer) View mUserDataContainer;
    @BindView(R.id.tvEmptyStub) View mEmptyStub;
    @BindView(R.id.tvUserId) TextView mUserId;
    @BindView(R.id.tvFirstName) TextView mFirstName;
    @BindView(R.id.tvLastName) TextView mLastName;
    @BindView(R.id.tvBirthDate) TextView mBirthDate;
    @BindView(R.id.tvEmail) TextView mEmail;
    /**
     * The country value is shown in the view with id tvChampionshipName.
     */
    @BindView(R.id.tvChampionshipName) TextView mCountry;
    @BindView(R.id.tvCity) TextView mCity;
    @BindView(R.id.tvAddress) TextView mAddress;
    @BindView(R.id.tvMobilePhone) TextView mMobilePhone;

    public PersonalDataController() {
        super();

        setHasOptionsMenu(true);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fmt_personal_data, container, false);
    }

    @Override
    protected void setupActionBar(ToolbarManager toolbarManager) {
        // The back-button state is applied first, and the title is set afterwards.
        toolbarManager.changeState(ToolbarState.provideBackButtonState());
        toolbarManager.setTitle(R.string.account_personal_data);
    }

    @Override
    public void setUserId(String userId) {
        mUserId.setText(userId);
    }

    @Override
    public void setFirstName(String firstName) {
        mFirstName.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        mLastName.setText(lastName);
    }

    @Override
    public void setBirthDate(String birthDate) {
        mBirthDate.setText(birthDate);
    }

    @Override
    public void setEmail(String email) {
        mEmail.setText(email);
    }

    @Override
    public void setCountry(String country) {
        mCountry.setText(country);
    }

    @Override
    public void setCity(String city) {
        mCity.setText(city);
    }

    @Override
    public void setAddress(String address) {
        mAddress.setText(address);
    }

    @Override
    public void setMobilePhone(String mobilePhone) {
        mMobilePhone.setText(mobilePhone);
    }

    @Override
    public void showEmptyStub() {
        // The stub and the data container always change together, so exactly one of them is
        // visible after either call.
        mEmptyStub.setVisibility(View.VISIBLE);
        mUserDataContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyStub() {
        mEmptyStub.setVisibility(View.GONE);
        mUserDataContainer.setVisibility(View.VISIBLE);
    }
}
