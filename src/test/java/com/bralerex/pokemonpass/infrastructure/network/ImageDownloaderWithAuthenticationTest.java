/*
 * Starts the local backend server, downloads one image through the authenticated downloader, and
 * checks that the bitmap ends up in the shared image cache with the expected width and pixel. A
 * download of an absent image must then throw IOException. NATIVE graphics mode makes Bitmap
 * report real sizes and pixel values.
 */
package com.bralerex.pokemonpass.infrastructure.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;

import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;

import java.io.IOException;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDownloaderWithAuthenticationTest {
    @Test
    public void aSignedDownloadLandsInTheImageCache() throws Exception {
        String url = BackendServer.start() + "images/reward.png";
        ImageCache cache = ServiceLocator.get(ImageCache.class);
        // The cache must not hold the URL beforehand, so the later hit can only come from this
        // download.
        assertFalse(cache.containsKey(url));

        ServiceLocator.get(ImageDownloaderWithAuthentication.class).downloadBitmap(url);
        Bitmap cached = cache.getImage(url);
        assertEquals(64, cached.getWidth());
        // getPixel returns a packed ARGB int, compared here with the value the served image is
        // expected to have at that point.
        assertEquals(0xFFE63946, cached.getPixel(10, 10));
        try {
            // Renaming the file in the URL targets a path expected to be absent, so the downloader
            // must report the failed response as IOException.
            ServiceLocator.get(ImageDownloaderWithAuthentication.class).downloadBitmap(url.replace("reward", "missing"));
            fail("a missing image must fail");
        } catch (IOException expected) {
        }
    }
}
