/*
 * Immutable result of FileManager's download observable: the absolute path, plus the length the
 * file had on disk when the result was made.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

/** A file that FileManager has downloaded: its local path and size in bytes. */
public final class DownloadingFileInfo {
    private final String path;
    private final long size;

    public DownloadingFileInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
