/*
 * Fetches an image with the OkHttp client it is given, decodes it, stores it in the ImageCache and
 * returns it. loadInto wraps that blocking path in a Single that works on the io scheduler and
 * delivers on the main thread; download and downloadImage are aliases. Nothing here reads the
 * cache, so every call goes to the network.
 */
package com.bralerex.pokemonpass.infrastructure.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.squareup.picasso.Callback;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads reward images through a client that signs each request, and keeps every downloaded
 * image in the ImageCache, where the callers look first.
 */
public final class ImageDownloaderWithAuthentication {
    private final OkHttpClient client;
    private final ImageCache imageCache;

    public ImageDownloaderWithAuthentication(OkHttpClient client, ImageCache imageCache) {
        this.client = client;
        this.imageCache = imageCache;
    }

    /** Blocking download; the image is cached under its URL. */
    public Bitmap downloadBitmap(String url) throws IOException {
        // try-with-resources closes the response, and with it the body stream, on every path,
        // including the thrown errors.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any non-2xx status or a missing body becomes an IOException carrying the code; a
            // 403, for example, reads "HTTP 403".
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Image download failed: HTTP " + response.code() + " for " + url);
            }
            Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
            // decodeStream returns null for bytes it cannot decode. That case is also an
            // IOException, so nothing is cached for it.
            if (bitmap == null) {
                throw new IOException("Not an image: " + url);
            }
            // Only a successfully decoded bitmap reaches the cache, keyed by the exact URL string.
            imageCache.saveImage(url, bitmap);
            return bitmap;
        }
    }

    public Bitmap download(String url) throws IOException {
        return downloadBitmap(url);
    }

    /** Shows the placeholder, then the downloaded image; the callback, if any, hears the outcome. */
    public void loadInto(String url, ImageView imageView, Drawable placeholder, Callback callback) {
        // The placeholder shows at once and stays in place if the download fails.
        imageView.setImageDrawable(placeholder);
        Single.fromCallable(() -> downloadBitmap(url)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    imageView.setImageBitmap(bitmap);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }, error -> {
                    if (callback != null) {
                        // The callback is optional. A Throwable that is not an Exception is
                        // wrapped, so the Callback still receives an Exception.
                        callback.onError(error instanceof Exception ? (Exception) error : new Exception(error));
                    }
                });
    }

    public void download(String url, ImageView imageView, Drawable placeholder) {
        loadInto(url, imageView, placeholder, null);
    }

    public void downloadImage(String url, ImageView imageView, Drawable placeholder) {
        loadInto(url, imageView, placeholder, null);
    }
}
