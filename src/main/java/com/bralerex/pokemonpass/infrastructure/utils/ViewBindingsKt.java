/*
 * Static view-binding helpers: the two image loaders fetch a shared ImageCache and an
 * authenticated downloader from ServiceLocator, show a cached bitmap when one exists, and
 * otherwise hand the source, view and placeholder to the downloader. The remaining helpers apply
 * an optional text callback and delay, set a header gradient, and map a boolean to a view
 * visibility.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.network.ImageDownloaderWithAuthentication;
import com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView;
import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.text.StringsKt;

public final class ViewBindingsKt {

    /**
     * Normal Load image
     */
    public static final void loadImage(ImageView imageView, String source, Drawable placeholder) {
        ImageCache imageCache = ServiceLocator.Companion.getService(ImageCache.class);
        ImageDownloaderWithAuthentication downloadImage = ServiceLocator.Companion.getService(ImageDownloaderWithAuthentication.class);

        // A null source becomes an empty string, and an empty one skips both cache and download,
        // leaving the view unchanged.
        String notNullImage = source != null ? source : "";
        // Any non-empty string passes, so a whitespace-only source such as " " still reaches the
        // cache lookup.
        if ((notNullImage.length() > 0) || !StringsKt.isBlank(notNullImage)) {
            Bitmap bitmap = imageCache.getImage(source);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                downloadImage.downloadImage(source, imageView, placeholder);
            }
        }
    }

    public static final void setAnimatedText(ExploratoryTextView exploratoryTextView, Long delay, ExploratoryTextView.ExploratoryTextCallback callback) {
        // Null arguments leave the view's existing callback or delay in place.
        if (callback != null) {
            exploratoryTextView.setCallback(callback);
        }
        if (delay != null) {
            exploratoryTextView.setDelay(delay);
        }
    }

    /**
     * Normal load image from URL with authentication methods
     */
    public static final void loadImage(CircleImageView imageView, String source, Drawable placeholder) {
        ImageCache imageCache = ServiceLocator.Companion.getService(ImageCache.class);
        ImageDownloaderWithAuthentication downloadImage = ServiceLocator.Companion.getService(ImageDownloaderWithAuthentication.class);

        String notNullImage = source != null ? source : "";
        // Unlike the plain ImageView variant, the cache is queried even for an empty source, but a
        // download only starts for a non-empty one.
        Bitmap bitmap = imageCache.getImage(notNullImage);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if ((notNullImage.length() > 0)) {
            downloadImage.downloadImage(source, imageView, placeholder);
        }
    }

    // Header color set
    public static final void setHeaderColors(HeaderView headerView, int headerColorStart, int headerColorEnd) {
        headerView.setGradient(headerColorStart, headerColorEnd);
    }

    /**
     * false maps to GONE, which removes the view from layout instead of leaving blank space as
     * INVISIBLE would.
     */
    public static final int convertBooleanToVisibility(boolean status) {
        if (status) return View.VISIBLE;
        return View.GONE;
    }
}
