/*
 * Shows the registration step where the user picks an identification method. The presenter loads
 * the allowed type codes and calls showAvailableIdentTypes, which shows or hides one row container
 * per code. Tapping a row submits code 3 or 2 back to the presenter, and the status it gets back
 * is passed through navigateWithStatus to the host activity.
 */
package com.evtetra.sportsbook.ui.auth.registration.userident;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.auth.RegisterFlow;
import com.evtetra.sportsbook.ui.base.fragment.LogoutFragment;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;

import java.util.List;

public class UserIdentMethodsFragment extends LogoutFragment implements UserIdentMethodsView {

    // SNILS + INN + Skype
    @BindView(R.id.llSnilsInnPlusSkypeContainer) LinearLayout mSnilsInnPlusSkypeContainer;

    // Skype + Euroset
    @BindView(R.id.llSkypeAndEurosetContainer) LinearLayout mSkypeAndEurosetContainer;

    @BindView(R.id.wRegFooter) RegistrationFooterSection mFooter;

    @InjectPresenter UserIdentMethodsPresenter mPresenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_user_ident_methods, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void showAvailableIdentTypes(List<Integer> types) {
        // Codes other than 3 and 2 are ignored. For example, [2] hides the first container and
        // shows the second, [3, 2] shows both, and an empty list hides both.
        mSnilsInnPlusSkypeContainer.setVisibility(types.contains(3) ? View.VISIBLE : View.GONE);
        mSkypeAndEurosetContainer.setVisibility(types.contains(2) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.llInnAndSnils)
    void onInnAndSnilsClick() {
        // Sends the same code 3 that showAvailableIdentTypes tests when deciding whether this
        // row's container is visible.
        mPresenter.submitIdentType(3);
    }

    @OnClick(R.id.llSkypeAndEuroset)
    void onSkypeAndEurosetClick() {
        // Sends code 2, the code that controls the second container's visibility.
        mPresenter.submitIdentType(2);
    }

    @OnClick(R.id.tvMethod1Hint)
    void onEurosetShopsClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://euroset.ru/shops/")));
    }

    /**
     * The host activity must implement RegisterFlow; any other host makes this cast throw
     * ClassCastException.
     */
    @Override public void navigateWithStatus(int status) {
        ((RegisterFlow) getActivity()).navigateWith(status);
    }
}
