/*
 * Lets the debug screen pick a custom date and time, save them as strings in the shared debug menu
 * prefs, and toggle the stored user-agreement flag. The date and time pickers are opened through
 * events, and their results land in customDate and customTime, which selectedDate and selectedTime
 * expose. clickedSave persists the pair, copies it into the last-set fields, and raises the update
 * and dashboard events in that order.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Custom date and time (picked, then saved as "custom_date" / "custom_time" in the debug menu
 * prefs) and the user agreement flag.
 */
class OtherFragmentViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * This opens the prefs file named by MapFragmentViewModel's constant, so custom date, time,
     * agreement and location all live in one store.
     */
    private val prefs = app.getSharedPreferences(MapFragmentViewModel.DEBUG_MENU_PREFS, Context.MODE_PRIVATE)
    val disposables = CompositeDisposable()
    val configUpdatedEvent = LiveDataActionWithData<String>()
    val showTimePickerEvent = LiveDataAction()
    val showDatePickerEvent = LiveDataAction()
    val openDashboardEvent = LiveDataAction()
    /**
     * The flag starts false until it has been saved once.
     */
    val hasUserAcceptedAgreement = ObservableBoolean(prefs.getBoolean(USER_ACCEPTED_AGREEMENT, false))
    /**
     * Both picker fields start at the current moment, in the patterns below, each time the model
     * is created.
     */
    val customDate = ObservableField(now(DATE_PATTERN))
    val customTime = ObservableField(now(TIME_PATTERN))
    /**
     * These show the last saved values. The default string is used when nothing has been saved.
     */
    val lastSetDate = ObservableField(prefs.getString(CUSTOM_DATE, ""))
    val lastSetTime = ObservableField(prefs.getString(CUSTOM_TIME, ""))
    // The pickers' results go to the fields the screen shows.
    val selectedDate get() = customDate
    val selectedTime get() = customTime

    fun clickedSetCustomDate() = showDatePickerEvent.actionOccurred()
    fun clickedSetCustomTime() = showTimePickerEvent.actionOccurred()

    /**
     * Resets only the picker fields. The prefs change only when clickedSave runs.
     */
    fun clickedSetTimeToCurrent() {
        customDate.set(now(DATE_PATTERN))
        customTime.set(now(TIME_PATTERN))
    }

    fun clickedUserAcceptedAgreement() {
        // Flips the flag first, then persists the new value, so the prefs always hold what the
        // screen shows.
        hasUserAcceptedAgreement.set(!hasUserAcceptedAgreement.get())
        prefs.edit().putBoolean(USER_ACCEPTED_AGREEMENT, hasUserAcceptedAgreement.get()).apply()
    }

    fun clickedSave() {
        prefs.edit().putString(CUSTOM_DATE, customDate.get()).putString(CUSTOM_TIME, customTime.get()).apply()
        lastSetDate.set(customDate.get())
        lastSetTime.set(customTime.get())
        // The message is the date and time joined by one space, matching "yyyy-MM-dd HH:mm".
        configUpdatedEvent.actionOccurred("${customDate.get()} ${customTime.get()}")
        openDashboardEvent.actionOccurred()
    }

    /**
     * Locale.US keeps the digits and separators fixed whatever the device language.
     * SimpleDateFormat formats in the device's default time zone.
     */
    private fun now(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())

    companion object {
        const val CUSTOM_DATE = "custom_date"
        const val CUSTOM_TIME = "custom_time"
        const val USER_ACCEPTED_AGREEMENT = "user_accepted_agreement"
        const val DATE_PATTERN = "yyyy-MM-dd"
        const val TIME_PATTERN = "HH:mm"
    }
}

/** A picker's result shown in its field. */
fun ObservableField<String>.update(value: String) = set(value)
