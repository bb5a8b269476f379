/*
 * Loads images into Fresco drawee views, either by URI alone or through an image request that
 * decodes at a requested size. The resized path builds a new controller for the view and hands it
 * the view's current controller.
 */
package com.evtetra.sportsbook.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Image loading into Fresco views.
 */
public final class FrescoUtils {

    private FrescoUtils() {
    }

    public static void loadImageInView(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /**
     * Decodes the image at about width x height, so large attachments do not fill memory.
     */
    public static void loadResizedImageInView(SimpleDraweeView view, Uri uri, int width, int height) {
        // The resize options go into the request, so the size applies when this image is decoded.
        final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the view's current controller as the old one lets the builder reuse it.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }
}
