package com.bralerex.pokemonpass.infrastructure.data.cache;

import android.graphics.Bitmap;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\0\u001e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\u0002\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0007\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\t\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"BUFFER_SIZE", "", "COMPRESS_FORMAT", "Landroid/graphics/Bitmap$CompressFormat;", "COMPRESS_QUALITY", "DISK_CACHE_DIR", "", "DISK_CACHE_SIZE", "", "VALUE_COUNT", "Houndour_release"})
public final class CacheConfig {
    private static final android.graphics.Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    
    public static final android.graphics.Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }
}
