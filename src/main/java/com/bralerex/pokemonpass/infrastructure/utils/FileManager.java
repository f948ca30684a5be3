/*
 * Resolves file names against one directory and downloads URLs into it through RxJava Observables.
 * A download starts only when its Observable is subscribed. It runs on whatever thread the
 * subscriber chooses, and emits either one DownloadingFileInfo or an error.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/** Downloads files into one local directory (the app's files dir) and tells where each one lives. */
public class FileManager {
    private final File directory;

    public FileManager(File directory) {
        this.directory = directory;
    }

    public String getFileDownloadPath(String fileName) {
        // Absolute even when directory is relative; the file does not have to exist yet.
        return new File(directory, fileName).getAbsolutePath();
    }

    /**
     * Downloads url into fileName on subscription and emits the result once. Without overwrite an existing copy
     * is kept. The download goes to a temporary file first, so a failed one leaves the previous copy in place.
     */
    public Observable<DownloadingFileInfo> getFileDownloadObservable(final String fileName, final String url,
                                                                    final boolean overwrite) {
        return Observable.fromCallable(new Callable<DownloadingFileInfo>() {
            @Override
            public DownloadingFileInfo call() throws IOException {
                // The path is resolved on each subscription, so with overwrite set, subscribing
                // twice downloads twice.
                File file = new File(getFileDownloadPath(fileName));
                // When the file already exists and overwrite is off, no network call is made and
                // the existing copy is reported with its current length.
                if (overwrite || !file.exists()) {
                    directory.mkdirs();
                    // The .part file sits beside the final file in the same directory, so the
                    // later rename never leaves that folder.
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        // read on a non-empty buffer blocks until it has at least one byte or
                        // returns -1 at end of stream, so the loop ends only at end of stream.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Try-with-resources has already closed both streams before the rename. If the
                    // copy threw, this line is never reached and the .part file is left behind;
                    // the next download opens it again and replaces its contents.
                    if (!part.renameTo(file)) {
                        throw new IOException("Cannot write " + file);
                    }
                }
                // The reported length is the size on disk: of the file just renamed, or of the
                // copy that was kept.
                return new DownloadingFileInfo(file.getPath(), file.length());
            }
        });
    }
}
