/*
 * Keeps a downloaded file fresh: subclasses supply the remote address and file name, and
 * updateIfNeeded compares a caller-supplied last-update time with an expiry window before asking
 * FileManager to download the file again. The download runs on the IO scheduler and reports back
 * on the main thread, while an isUpdating flag stops a second download from starting during one in
 * flight. On completion the new timestamp is pushed through a BehaviorSubject so observers see the
 * latest update time, and getLocalUri turns the FileManager download path into a file Uri.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import timber.log.Timber;

public abstract class BaseUpdater
{
    private final FileManager fileManager;
    /**
     * A BehaviorSubject replays its most recent timestamp to each new subscriber, so late
     * observers still get the last completion time.
     */
    private BehaviorSubject<Long> lastUpdateSubject = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract String getRemoteUri();
    public abstract String getFileName();
    /** Downloads the file again when the stored copy is older than the expiration limit. */
    public abstract void checkUpdate();

    /**
     * Overwritten by every updateIfNeeded call, so this starting value only lasts until the first
     * check.
     */
    private long lastUpdated = 10000;
    private boolean isUpdating;
    /**
     * Seven days is 604,800,000 milliseconds.
     */
    private final long expirationLimit = TimeUnit.DAYS.toMillis(7);

    public BaseUpdater(FileManager fileManager)
    {
        this.fileManager = fileManager;
    }

    public final BehaviorSubject<Long> getLastUpdateSubject()
    {
        return lastUpdateSubject;
    }

    public final CompositeDisposable getDisposables()
    {
        return disposables;
    }

    public final long getExpirationLimit()
    {
        return expirationLimit;
    }

    /**
     * Example: with lastUpdated eight days ago and a seven-day limit, the elapsed time exceeds the
     * limit and a download starts.
     */
    public final void updateIfNeeded(long lastUpdated, long expirationLimit)
    {
        // Stored before the in-flight check, so a skipped call still replaces the remembered time.
        this.lastUpdated = lastUpdated;

        // Returning here prevents overlapping downloads of the same file.
        if (this.isUpdating)
        {
            return;
        }

        if (System.currentTimeMillis() - this.lastUpdated > expirationLimit)
        {
            isUpdating = true;
            final String fileUrl = getRemoteUri();
            Timber.d("File URL: %s", fileUrl);

            fileManager.getFileDownloadObservable(getFileName(), fileUrl, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<DownloadingFileInfo>()
                    {
                        @Override
                        public void onNext(DownloadingFileInfo t)
                        {
                            isUpdating = false;
                            Timber.d("File update onNext.");
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            isUpdating = false;
                            e.printStackTrace();
                            Timber.d("error", Unit.INSTANCE);
                        }

                        @Override
                        public void onComplete()
                        {
                            Timber.d("File update complete.");
                            // The completion time becomes the new baseline reported to observers.
                            BaseUpdater.this.lastUpdated = System.currentTimeMillis();
                            lastUpdateSubject.onNext(BaseUpdater.this.lastUpdated);
                        }
                    });
        }
    }

    public final void clean()
    {
        // clear disposes every subscription held in the composite but leaves it usable for new
        // ones.
        disposables.clear();
    }

    public final String getLocalUri()
    {
        String filePath = fileManager.getFileDownloadPath(this.getFileName());
        // Uri.fromFile produces a file-scheme Uri for the absolute download path.
        return Uri.fromFile(new File(filePath)).toString();
    }

}
