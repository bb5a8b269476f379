package com.evtetra.sportsbook.ui.main.account.chat.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.activity.BaseMvpAppCompatActivity;
import com.evtetra.sportsbook.util.FrescoUtils;

/**
 * A chat attachment's image on the whole screen.
 */
public class ChatFullscreenImageActivity extends BaseMvpAppCompatActivity {

    private static final String KEY_IMAGE_URL = "image_url";

    @BindView(R.id.sdvFullscreenImage)
    SimpleDraweeView mImage;

    public static Intent makeIntent(Context context, String imageUrl) {
        return new Intent(context, ChatFullscreenImageActivity.class)
                .putExtra(KEY_IMAGE_URL, imageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrescoUtils.loadImageInView(mImage, Uri.parse(getIntent().getStringExtra(KEY_IMAGE_URL)));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ac_chat_fullscreen_image;
    }

    @OnClick(R.id.ivClose)
    void onCloseClick() {
        finish();
    }
}
