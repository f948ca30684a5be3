package com.bralerex.pokemonpass.infrastructure.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bralerex.pokemonpass.PokemonPassApplication;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.network.ImageDownloaderWithAuthentication;

import java.util.Arrays;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\0Z\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0011\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u001a\n\u0010\u0002\u001a\u00020\u0003*\u00020\u0004\u001a\u0014\u0010\u0005\u001a\u00020\u0006*\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0001\u001a1\u0010\u0005\u001a\u00020\u0006*\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u00012\u0016\u0010\b\u001a\f\u0012\b\b\u0001\u0012\u0004\u0018\u00010\n0\t\"\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\u000b\u001a\n\u0010\f\u001a\u00020\r*\u00020\u000e\u001a\u0012\u0010\u000f\u001a\u00020\r*\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0006\u001a\u001a\u0010\u000f\u001a\u00020\r*\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00062\u0006\u0010\u0012\u001a\u00020\u0013\u001a \u0010\u0014\u001a\u00020\r*\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u00012\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\r0\u0018\u001a\u0012\u0010\u0019\u001a\u00020\u001a*\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001c\u001a\n\u0010\u001d\u001a\u00020\r*\u00020\u000e\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2 = {"DEFAULT_VALUE", "", "app", "Lcom/bralerex/pokemonpass/PokemonPassApplication;", "Landroid/arch/lifecycle/AndroidViewModel;", "getString", "", "stringRes", "args", "", "", "(Landroid/arch/lifecycle/AndroidViewModel;I[Ljava/lang/Object;)Ljava/lang/String;", "gone", "", "Landroid/view/View;", "loadImage", "Landroid/widget/ImageView;", "url", "placeholder", "Landroid/graphics/drawable/Drawable;", "on", "Landroid/widget/EditText;", "actionId", "func", "Lkotlin/Function0;", "rotate", "Landroid/graphics/Bitmap;", "degrees", "", "show", "Houndour_release"})
public final class AppExtensionsKt {
    
    public static final void gone(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        view.setVisibility(View.GONE);
    }
    
    public static final void show(@org.jetbrains.annotations.NotNull()
    android.view.View view) {
        view.setVisibility(View.VISIBLE);
    }
    
    // Shows the cached bitmap if there is one, otherwise downloads the image for a non-empty url.
    public static final void loadImage(@org.jetbrains.annotations.NotNull()
    android.widget.ImageView imageView, @org.jetbrains.annotations.NotNull()
    java.lang.String url, @org.jetbrains.annotations.NotNull()
    android.graphics.drawable.Drawable placeholder) {
        ImageCache imageCache = ServiceLocator.INSTANCE.get(ImageCache.class);
        ImageDownloaderWithAuthentication downloader = ServiceLocator.INSTANCE.get(ImageDownloaderWithAuthentication.class);
        Bitmap bitmap = imageCache.getImage(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (url.length() > 0) {
            downloader.downloadImage(url, imageView, placeholder);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final android.graphics.Bitmap rotate(@org.jetbrains.annotations.NotNull()
    android.graphics.Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final com.bralerex.pokemonpass.PokemonPassApplication getApp(@org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.AndroidViewModel viewModel) {
        return (PokemonPassApplication) viewModel.getApplication();
    }

    @org.jetbrains.annotations.NotNull()
    public static final android.content.Context getContext(@org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.AndroidViewModel viewModel) {
        return viewModel.getApplication();
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String getString(@org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.AndroidViewModel viewModel, int stringRes) {
        return getApp(viewModel).getString(stringRes);
    }
    
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String getString(@org.jetbrains.annotations.NotNull()
    android.arch.lifecycle.AndroidViewModel viewModel, int stringRes, @org.jetbrains.annotations.NotNull()
    java.lang.Object... args) {
        return getApp(viewModel).getString(stringRes, Arrays.copyOf(args, args.length));
    }
}
