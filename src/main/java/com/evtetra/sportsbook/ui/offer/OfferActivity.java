/*
 * Runs the offer-acceptance flow from an int status. The status comes first from the launch intent
 * and later from fragments through navigateWithOfferAcceptStatus. An accepted status finishes the
 * activity with RESULT_OK, and the other two known statuses swap the personal-data or acceptance
 * fragment into fragmentContainer. Leaving through back or the exit menu item returns
 * RESULT_CANCELED with a flag that tells whether the acceptance fragment was on screen.
 */
package com.evtetra.sportsbook.ui.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.ui.offer.accept.OfferAcceptanceFragment;
import com.evtetra.sportsbook.ui.offer.data.OfferPersonalDataFragment;

public class OfferActivity extends BaseMvpAppCompatActivity implements OfferNavigationFlow {

    /**
     * Intent key for the starting status; the value must be one of the three *_STATUS constants
     * below.
     */
    public static final String EXTRA_OFFER_ACCEPT_STATUS = "com.evtetra.sportsbook.ui.offer.offerAcceptanceStatus";

    /**
     * Result extra key; its value is true when the user left while OfferAcceptanceFragment filled
     * the container.
     */
    public static final String EXTRA_IS_OFFER_ACCEPTANCE_SCREEN_CLOSE = "com.evtetra.sportsbook.ui.offer.close_screen";

    public static final int OFFER_NOT_ACCEPTED_STATUS = 0;
    public static final int PERSONAL_DATA_NOT_ACCEPTED_STATUS = 1;
    public static final int OFFER_ACCEPTED_STATUS = 2;

    public static final int OFFER_REQUEST_CODE = 4;

    /**
     * Any status other than the three constants makes onCreate throw when the activity starts.
     */
    public static Intent makeIntent(Context context, int offerAcceptStatus) {
        final Intent intent = new Intent(context, OfferActivity.class);
        intent.putExtra(EXTRA_OFFER_ACCEPT_STATUS, offerAcceptStatus);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_offer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Only on first creation: after recreation the fragment manager restores the fragment that
        // was shown, and navigating again would replace it with a fresh one.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A missing extra gives -1, which reaches the default branch and throws
            // IllegalStateException.
            int offerAcceptStatus = intent.getIntExtra(EXTRA_OFFER_ACCEPT_STATUS, -1);
            navigateWithOfferAcceptStatus(offerAcceptStatus);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_exit) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        // Read before super.onBackPressed(), so the flag describes the screen being left.
        result.putExtra(EXTRA_IS_OFFER_ACCEPTANCE_SCREEN_CLOSE, getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof OfferAcceptanceFragment);
        setResult(RESULT_CANCELED, result);
        super.onBackPressed();
    }

    @Override
    public void navigateWithOfferAcceptStatus(int offerAcceptStatus) {
        switch (offerAcceptStatus) {
            case OFFER_ACCEPTED_STATUS:
                // The result is set before finish() so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
                break;
            case PERSONAL_DATA_NOT_ACCEPTED_STATUS:
                replaceFragment(new OfferPersonalDataFragment());
                break;
            case OFFER_NOT_ACCEPTED_STATUS:
                replaceFragment(new OfferAcceptanceFragment());
                break;
            default:
                throw new IllegalStateException("Illegal offer accept status: " + offerAcceptStatus);
        }
    }

    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fragmentContainer, fragment).commit();
    }
}
