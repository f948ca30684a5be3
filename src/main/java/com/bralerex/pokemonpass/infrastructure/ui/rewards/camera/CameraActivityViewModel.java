/*
 * Carries events one way, from the camera reward fragments to the activity that hosts them, and
 * holds no data of its own. Each action is a SingleLiveAction kept private and handed out only as
 * LiveData, so observers can watch it while only these methods raise it. The fragments shown
 * obtain it through ViewModelProviders.of with the activity, so all of them share the activity's
 * instance.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.os.Bundle;

import com.bralerex.pokemonpass.infrastructure.utils.SingleLiveAction;

/**
 * Shared by CameraStickerRewardActivity and its fragments: the fragments raise these actions and
 * the activity carries them out (permission checks and dialogs, screen changes).
 */
public final class CameraActivityViewModel extends ViewModel {
    /**
     * The Boolean actions carry no information: the methods below raise them only with true.
     */
    private final SingleLiveAction<Boolean> checkCameraPermissionAction = new SingleLiveAction<>();
    private final SingleLiveAction<Boolean> exitAction = new SingleLiveAction<>();
    /**
     * The review action is the one that carries data: the Bundle passed to sendOrientation,
     * forwarded untouched.
     */
    private final SingleLiveAction<Bundle> reviewAction = new SingleLiveAction<>();
    private final SingleLiveAction<Boolean> showCameraPermissionDialogAction = new SingleLiveAction<>();
    private final SingleLiveAction<Boolean> showWritePermissionDialogAction = new SingleLiveAction<>();

    public LiveData<Boolean> getCheckCameraPermissionAction() {
        return checkCameraPermissionAction;
    }

    public LiveData<Boolean> getExitAction() {
        return exitAction;
    }

    public LiveData<Bundle> getReviewAction() {
        return reviewAction;
    }

    public LiveData<Boolean> getShowCameraPermissionDialogAction() {
        return showCameraPermissionDialogAction;
    }

    public LiveData<Boolean> getShowWritePermissionDialogAction() {
        return showWritePermissionDialogAction;
    }

    /** Opens the capture screen once the camera permission is there. */
    public void checkCameraPermission() {
        checkCameraPermissionAction.actionOccurred(true);
    }

    /** Leaves the current screen (back to the previous fragment, or out of the reward). */
    public void goBack() {
        exitAction.actionOccurred(true);
    }

    /** The picture can't be saved without the storage permission: the activity explains why. */
    public void savePicture() {
        showWritePermissionDialogAction.actionOccurred(true);
    }

    /** Opens the review of the captured picture; the bundle holds its "ORIENTATION". */
    public void sendOrientation(Bundle bundle) {
        reviewAction.actionOccurred(bundle);
    }
}
