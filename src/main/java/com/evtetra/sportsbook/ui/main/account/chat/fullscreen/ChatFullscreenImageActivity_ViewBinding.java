package com.evtetra.sportsbook.ui.main.account.chat.fullscreen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evtetra.sportsbook.R;

public class ChatFullscreenImageActivity_ViewBinding implements Unbinder {
    private ChatFullscreenImageActivity target;

    private View closeView;

    public ChatFullscreenImageActivity_ViewBinding(ChatFullscreenImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatFullscreenImageActivity_ViewBinding(final ChatFullscreenImageActivity target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.sdvFullscreenImage, "field 'mImage'", SimpleDraweeView.class);
        closeView = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChatFullscreenImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
