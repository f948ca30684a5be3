package com.bralerex.pokemonpass.infrastructure.data.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Metadata;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Metadata(mv = {1, 1, 13}, d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\n\u0010\u000b\u001a\u00060\fR\u00020\u0006H\u0002J\u0006\u0010\r\u001a\u00020\u000eJ\u000e\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u0011J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0011H\u0002J\u0010\u0010\u0015\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0010\u001a\u00020\u0011J\u0010\u0010\u0016\u001a\u00020\u00112\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0016\u0010\u0017\u001a\u00020\u000e2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0018\u001a\u00020\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019"}, d2 = {"Lcom/bralerex/pokemonpass/infrastructure/data/cache/ImageCache;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "diskLruCache", "Lcom/jakewharton/disklrucache/DiskLruCache;", "bitmapToFile", "", "bitmap", "Landroid/graphics/Bitmap;", "editor", "Lcom/jakewharton/disklrucache/DiskLruCache$Editor;", "clearCache", "", "containsKey", "url", "", "getCacheDir", "Ljava/io/File;", "dirName", "getImage", "getKeyFromUrl", "saveImage", "image", "Houndour_release"})
public final class ImageCache {
    private com.jakewharton.disklrucache.DiskLruCache diskLruCache;
    private final android.content.Context context;
    
    public final void saveImage(@org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.NotNull()
    android.graphics.Bitmap image) {
        timber.log.Timber.d("[DEBUG] Image Cache: saveImage");
        String key = getKeyFromUrl(url);
        try {
            DiskLruCache cache = diskLruCache;
            DiskLruCache.Editor editor = cache != null ? cache.edit(key) : null;
            if (editor != null) {
                if (bitmapToFile(image, editor)) {
                    DiskLruCache currentCache = diskLruCache;
                    if (currentCache != null) {
                        currentCache.flush();
                    }
                    editor.commit();
                } else {
                    editor.abort();
                }
            }
        } catch (IOException e) {
            timber.log.Timber.d((Throwable) e);
        }
    }
    
    @org.jetbrains.annotations.Nullable()
    public final android.graphics.Bitmap getImage(@org.jetbrains.annotations.NotNull()
    java.lang.String url) {
        timber.log.Timber.d("[DEBUG] Image Cache: getImage");
        Bitmap bitmap = null;
        DiskLruCache.Snapshot snapshot = null;
        String key = getKeyFromUrl(url);
        try {
            DiskLruCache cache = diskLruCache;
            snapshot = cache != null ? cache.get(key) : null;
            if (snapshot != null) {
                InputStream stream = snapshot.getInputStream(0);
                if (stream != null) {
                    bitmap = BitmapFactory.decodeStream(new BufferedInputStream(stream, 8192));
                }
            }
        } catch (IOException e) {
            timber.log.Timber.d((Throwable) e);
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return bitmap;
    }
    
    public final boolean containsKey(@org.jetbrains.annotations.NotNull()
    java.lang.String url) {
        DiskLruCache.Snapshot snapshot = null;
        String key = getKeyFromUrl(url);
        boolean contains = false;
        try {
            DiskLruCache cache = diskLruCache;
            if (cache != null) {
                snapshot = cache.get(key);
            }
            if (snapshot != null) {
                contains = true;
            }
        } catch (IOException e) {
            timber.log.Timber.d((Throwable) e);
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return contains;
    }
    
    public final void clearCache() {
        try {
            DiskLruCache cache = diskLruCache;
            if (cache != null) {
                cache.delete();
            }
            diskLruCache = DiskLruCache.open(getCacheDir(context, "pokemon_cache"), 10100011, 1, 104857600L);
        } catch (IOException e) {
            timber.log.Timber.d((Throwable) e);
        }
    }
    
    private final java.io.File getCacheDir(android.content.Context context, java.lang.String dirName) {
        File cacheDir = context.getCacheDir();
        String path = cacheDir.getPath();
        return new File(path + File.separator + dirName);
    }
    
    private final boolean bitmapToFile(android.graphics.Bitmap bitmap, com.jakewharton.disklrucache.DiskLruCache.Editor editor) throws java.io.IOException {
        OutputStream stream = null;
        try {
            stream = new BufferedOutputStream(editor.newOutputStream(0), 8192);
            return bitmap.compress(CacheConfig.getCompressFormat(), 100, stream);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }
    
    private final java.lang.String getKeyFromUrl(java.lang.String url) {
        return String.valueOf(url.hashCode());
    }
    
    public ImageCache(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super();
        this.context = context;
        try {
            timber.log.Timber.d("[DEBUG] Image Cache: init");
            diskLruCache = DiskLruCache.open(getCacheDir(this.context, "pokemon_cache"), 10100011, 1, 104857600L);
        } catch (IOException e) {
            timber.log.Timber.d((Throwable) e);
        }
    }
}
