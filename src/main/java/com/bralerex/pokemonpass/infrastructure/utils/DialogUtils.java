/*
 * Builds and immediately shows AlertDialogs from the given context, which must be able to host a
 * window, such as an Activity. Both dialogs close themselves when a button is tapped, and only the
 * confirmation's OK button runs code.
 */
package com.bralerex.pokemonpass.infrastructure.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.bralerex.pokemonpass.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's plain dialogs: an information dialog, and a confirmation that runs an action on OK. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static void showInformationDialog(Context context, String title, String message) {
        // A null listener still closes the dialog when OK is tapped.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void confirm(Context context, final Function0<Unit> onConfirm) {
        new AlertDialog.Builder(context).setMessage(R.string.confirm_message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the main thread, and only after OK; Cancel, or dismissing the
                        // dialog in any other way, never calls it.
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
