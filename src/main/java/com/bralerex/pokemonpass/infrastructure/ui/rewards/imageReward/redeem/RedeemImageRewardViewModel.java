/*
 * Backs a screen that shows one reward image, lets the user save it to the device gallery, and
 * hands the view a copy with its transparent border trimmed off. setData must be called first,
 * because it stores the URL that saveBitmap and downloadImage later read. It then shows the image
 * from ImageCache or, on a cache miss, through the authenticated downloader. The gallery insert,
 * the synchronous download and the trimming run on the RxJava io scheduler. Results reach the view
 * through the LiveData action fields it observes, and subscriptions kept in the
 * CompositeDisposable end when onCleared runs.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator;
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache;
import com.bralerex.pokemonpass.infrastructure.network.ImageDownloaderWithAuthentication;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction;
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData;
import com.squareup.picasso.Callback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class RedeemImageRewardViewModel extends AndroidViewModel {
    @NonNull
    private final Application application;
    @NonNull
    private final ImageCache imageCache;
    @NonNull
    private final ImageDownloaderWithAuthentication downloader;
    /**
     * This field has no initial value and is only assigned in setData, so saveBitmap and
     * downloadImage depend on setData having run first.
     */
    @NonNull
    private String downloadUrl;
    /**
     * Resolved once in the constructor against the application theme, then shown by downloader
     * while a cache miss is still loading.
     */
    @NonNull
    private final Drawable imagePlaceholder;
    @NonNull
    private final ImageDownloaderWithAuthentication syncDownloader;

    public RedeemImageRewardViewModel(@NonNull Application app) {
        super(app);

        application = app;
        imageCache = ServiceLocator.INSTANCE.get(ImageCache.class);
        downloader = ServiceLocator.INSTANCE.get(ImageDownloaderWithAuthentication.class);
        imagePlaceholder = application.getResources().getDrawable(R.drawable.pok_image_placeholder_step, application.getTheme());
        syncDownloader = ServiceLocator.INSTANCE.get(ImageDownloaderWithAuthentication.class);
    }

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    private final LiveDataAction actionOnBackClicked = new LiveDataAction();
    @NonNull
    private final LiveDataAction actionOnSaveClicked = new LiveDataAction();
    @NonNull
    private final LiveDataActionWithData<Uri> actionBitmapLoaded = new LiveDataActionWithData<>();
    /**
     * Starts false, so the save button stays disabled until loadImage has shown an image, and it
     * returns to false when the download fails.
     */
    @NonNull
    private final ObservableBoolean buttonEnabled = new ObservableBoolean(false);
    @NonNull
    private final LiveDataActionWithData<Bitmap> actionDownloadedPicture = new LiveDataActionWithData<>();

    @NonNull
    public LiveDataAction getActionOnBackClicked() {
        return actionOnBackClicked;
    }

    @NonNull
    public LiveDataAction getActionOnSaveClicked() {
        return actionOnSaveClicked;
    }

    @NonNull
    public LiveDataActionWithData<Uri> getActionBitmapLoaded()  {
        return actionBitmapLoaded;
    }

    @NonNull
    public ObservableBoolean isButtonEnable() {
        return buttonEnabled;
    }

    @NonNull
    public LiveDataActionWithData<Bitmap> getActionDownloadedPicture() {
        return actionDownloadedPicture;
    }

    public void setData(@NonNull String url, @NonNull ImageView imageView) {
        downloadUrl = url;
        loadImage(url, imageView);
    }

    // Fires the action using its default argument
    public void onSaveClick() {
        LiveDataAction.actionOccured$default(actionOnSaveClicked, false, 1, null);
    }

    public void onBackClick() {
        LiveDataAction.actionOccured$default(actionOnBackClicked, false, 1, null);
    }

    public void saveBitmap(Bitmap bitmap) {
        // The callable runs on an io thread because of subscribeOn below. When the caller passes
        // null, the bitmap is read from ImageCache under downloadUrl.
        Disposable disposable = Observable.fromCallable((Callable<Object>) () -> {
            Bitmap bitmapToSave = bitmap == null
                    ? imageCache.getImage(downloadUrl)
                    : bitmap;

            // The gallery title is the last piece of the URL split on "/", so "a/b/c.png" gives
            // "c.png". A URL with no slash gives the whole string.
            List<String> split = StringsKt.split((CharSequence)downloadUrl, new String[]{"/"}, false, 0);
            String fileName = split != null ? (String)CollectionsKt.last(split) : null;

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            if (bitmapToSave != null) {
                bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            // insertImage returns null when the gallery insert fails: then nothing was saved.
            String saved = MediaStore.Images.Media.insertImage(
                    application.getContentResolver(), bitmapToSave, fileName, null);
            if (saved != null) {
                actionBitmapLoaded.actionOccuredPost(Uri.parse(saved));
            }
            // RxJava 2 treats a null returned from fromCallable as an error, so Unit.INSTANCE is
            // returned, and the subscriber ignores it.
            return Unit.INSTANCE;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> { }, throwable -> Timber.e(throwable));

        // Kept in disposables so that onCleared disposes a save that is still running when the
        // view model is cleared.
        disposables.add(disposable);
    }

    /**
     * Checks the cache first. A hit sets the bitmap synchronously and enables the button at once.
     * A miss hands loading, the placeholder and the view binding to downloader, whose callback
     * sets buttonEnabled from the outcome.
     */
    private void loadImage(@NonNull String url, @NonNull ImageView imageView) {
        Bitmap bitmap = imageCache.getImage(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            buttonEnabled.set(true);
        } else {
            downloader.loadInto(url, imageView, imagePlaceholder, new Callback() {
                @Override
                public void onSuccess() {
                    Timber.i(imageView.getContext().getString(R.string.load_image_success));
                    buttonEnabled.set(true);
                }

                @Override
                public void onError(Exception e) {
                    Timber.d(e);
                    buttonEnabled.set(false);
                }
            });
        }
    }

    /**
     * Delivers a trimmed copy of the image to actionDownloadedPicture on the main thread. On a
     * cache hit, only the trim runs on the io thread. On a miss, the image is first fetched with
     * syncDownloader and then trimmed in the map step on the same io thread.
     */
    public void downloadImage() {
        Bitmap bitmap = imageCache.getImage(downloadUrl);
        if (bitmap != null) {
            Observable.fromCallable((Callable<Bitmap>) () -> {
                long start = System.currentTimeMillis();
                Bitmap trimmed = trimBitmap(bitmap);
                // Logs the trim time in milliseconds and the current thread, which shows whether
                // the trim ran off the main thread.
                Timber.d("[DEBUG] Bitmap Trim Thread:\n%s | %s", System.currentTimeMillis() - start,  Thread.currentThread());
                return trimmed;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public final void accept(Bitmap bitmap) {
                            getActionDownloadedPicture().actionOccuredPost(bitmap);
                        }
                    }, CacheErrorLogger.INSTANCE);
            return;
        }
        // downloadBitmap blocks until the image arrives, which is why it sits inside fromCallable
        // subscribed on io. If it throws, the map step is skipped and the error goes to
        // TrimErrorLogger.
        Disposable disposable = Observable.fromCallable((Callable<Bitmap>) () ->
                syncDownloader.downloadBitmap(downloadUrl)
        ).map(bmp -> {
            long start = System.currentTimeMillis();
            Bitmap trimmed = trimBitmap(bmp);
            Timber.d("[DEBUG] Bitmap Trim Thread:\n%s | %s", System.currentTimeMillis() - start,  Thread.currentThread());
            return trimmed;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public final void accept(Bitmap bitmap) {
                        getActionDownloadedPicture().actionOccuredPost(bitmap);
                    }
                }, TrimErrorLogger.INSTANCE);

        // Adding the subscription here lets onCleared stop a download or trim that outlives the
        // screen.
        disposables.add(disposable);
    }

    /**
     * Crops to the smallest rectangle holding every non-transparent pixel. Example, a 4x3 bitmap
     * whose only content is at (1,1) and (2,1): firstX=1, firstY=1, lastX=3, lastY=2, giving a 2x1
     * crop at (1,1). A fully transparent bitmap leaves all four bounds at their start values, so
     * the whole source is returned.
     */
    private Bitmap trimBitmap(@NonNull final Bitmap source) {
        int firstX = 0, firstY = 0;
        int lastX = source.getWidth();
        int lastY = source.getHeight();
        // All pixels are copied once into a row-major array, so pixel (x, y) sits at index x + y *
        // width.
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        int loopX, loopY;
        boolean found = false;

        // Look for left-most pixel of image (=X1)
        for(loopX = 0; loopX < source.getWidth(); loopX++){
            for(loopY = 0; loopY < source.getHeight(); loopY++){
                if(pixels[loopX + (loopY * source.getWidth())] != Color.TRANSPARENT){
                    firstX = loopX;
                    found = true;
                    break;
                }
            }
            if(found)break;
        }

        // Look for top-most pixel of image (=Y1)
        found = false;
        // Each row starts at firstX, because every column to its left is already known to be
        // empty.
        for(loopY = 0; loopY < source.getHeight(); loopY++){
            for(loopX = firstX; loopX < source.getWidth(); loopX++){
                if(pixels[loopX + (loopY * source.getWidth())] != Color.TRANSPARENT){
                    firstY = loopY;
                    found = true;
                    break;
                }
            }
            if(found)break;
        }

        // Look for right-most pixel of image (=X2)
        found= false;
        // The right and bottom scans walk backward and stop at firstX and firstY. Adding 1 turns
        // the index of the last content pixel into the exclusive end that createBitmap's width and
        // height need.
        for(loopX = source.getWidth()-1; loopX >= firstX; loopX--){
            for(loopY = source.getHeight()-1; loopY >= firstY; loopY--){
                if(pixels[loopX + (loopY * source.getWidth())] != Color.TRANSPARENT){
                    lastX = loopX + 1;
                    found = true;
                    break;
                }
            }
            if(found)break;
        }

        // Look for bottom-most pixel of image (=Y2)
        found = false;
        for(loopY = source.getHeight()-1; loopY >= firstY; loopY--){
            for(loopX = source.getWidth()-1; loopX >= firstX; loopX--){
                if(pixels[loopX + (loopY * source.getWidth())] != Color.TRANSPARENT){
                    lastY = loopY + 1;
                    found = true;
                    break;
                }
            }
            if(found)break;
        }

        // Use the retrieved X1, Y1, X2 and Y2 values to crop our bitmap
        return Bitmap.createBitmap(source, firstX, firstY, lastX-firstX, lastY-firstY);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every held subscription and leaves the container usable.
        disposables.clear();
    }
}
