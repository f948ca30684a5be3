/*
 * Holds the permission screen's state. showButton is set by the activity on each resume.
 * requestPermissionAction is raised by the allow button and answered with the permission request.
 */
package com.bralerex.pokemonpass.infrastructure.ui.scanning

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction

/** Explains the camera permission; its button, shown while the camera isn't allowed, asks for it. */
class ScanningPermissionActivityViewModel : ViewModel() {
    val showButton = ObservableBoolean(false)
    val requestPermissionAction = LiveDataAction()

    fun onAllowClicked() = requestPermissionAction.actionOccurred()
}
