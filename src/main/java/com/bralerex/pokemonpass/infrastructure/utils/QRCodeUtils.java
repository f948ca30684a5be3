/*
 * Recognises scanned text carrying a GUID: marker and returns what follows that marker.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QRCodeUtils {
    public static final boolean isValidQRCode(@org.jetbrains.annotations.NotNull()
    java.lang.String result) {
        // The marker may appear anywhere in the text, not only at its start.
        return result.contains("GUID:");
    }

    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String extractQRCode(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        // Everything after the "GUID:" marker up to the end of the text
        Matcher matcher = Pattern.compile("(?<=GUID:).*$").matcher(text);
        if (matcher.find()) {
            return matcher.group(0);
        }
        // Text without the marker yields an empty string, not null.
        return "";
    }
}
