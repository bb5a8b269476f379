/*
 * Phone widget that shows the user's bonus count as one pluralised text line. Each constructor
 * inflates the phone layout into the widget and binds the count view. The presenter, built by
 * createPresenter() from RepositoryProvider repositories, pushes the count in through showBonuses.
 */
package com.evtetra.sportsbook.ui.main.account.main.bonuses.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.provider.RepositoryProvider;
import com.evtetra.sportsbook.ui.base.widget.MvpRelativeLayout;

public final class BonusesLayout extends MvpRelativeLayout implements BonusesView {

    @BindView(R.id.tvBonusesCount) TextView mBonusesCount;

    /**
     * Package-visible so the generated presenter binder can assign it.
     */
    BonusesLayoutPresenter mPresenter;

    public BonusesLayout(Context context) {
        super(context);
        init(context);
    }

    public BonusesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BonusesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, inflate returns this layout, so ButterKnife binds the widget's
        // own fields through the single-argument binding constructor, looking views up inside the
        // widget.
        View view = LayoutInflater.from(context).inflate(R.layout.w_account_bonuses_phone, this, true);
        ButterKnife.bind(view);
    }

    @Override
    public void showBonuses(int value) {
        // The count both selects the plural form and fills the format argument; for example, 3
        // picks the locale's form for 3 and inserts "3".
        mBonusesCount.setText(getResources().getQuantityString(R.plurals.bonuses, value, String.valueOf(value)));
    }

    static BonusesLayoutPresenter createPresenter() {
        return new BonusesLayoutPresenter(RepositoryProvider.provideSwarmRepository(),
                RepositoryProvider.provideUserInfoRepository());
    }
}
