/*
 * Backs the debug map screen: it holds the coordinate and zoom fields, the list of placed markers
 * and a history of picked points, and stores or clears a custom latitude and longitude in the
 * shared debug menu prefs. The screen reaches the state through the accessor functions and listens
 * to the LiveDataAction events, which are the only way this model asks the screen to act. History
 * rows are kept twice, in a plain list and in a groupie Section, at the same indices. Adding and
 * removing rows must therefore go through addHistoryItem and removeHistoryItem.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.location.Location
import android.widget.SeekBar
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.LocationsRepository
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.history.LocationHistoryItem
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The debug map: the coordinates in its fields, the markers and history of picked points, and the
 * custom location ("custom_lat" / "custom_lon" in the debug menu prefs) that LocationUtils applies.
 */
class MapFragmentViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * These are the same prefs file that OtherFragmentViewModel opens through DEBUG_MENU_PREFS, so
     * both debug screens write into one store.
     */
    private val prefs = app.getSharedPreferences(DEBUG_MENU_PREFS, Context.MODE_PRIVATE)
    private val disposables = CompositeDisposable()
    private val fineLocationGranted = ObservableBoolean(false)
    private val coarseLocationGranted = ObservableBoolean(false)
    /**
     * setCoordinates writes these fields, and btnSubmit reads them back as the coordinates to
     * save.
     */
    val latitudeText = ObservableField<String>()
    val longitudeText = ObservableField<String>()
    val zoomText = ObservableField<String>()
    private var lastLocation: Location? = null
    /**
     * This model never adds markers; callers add them through markers(), which hands out this same
     * mutable list. removeHistoryItem is the only code here that takes markers out.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * The Section is what the list adapter shows. historyItems mirrors it so that a row index can
     * be mapped back to its item.
     */
    private val history = Section()
    private val historyItems = mutableListOf<LocationHistoryItem>()

    private val markerEvent = LiveDataActionWithData<Marker>()
    private val removeMarkerEvent = LiveDataActionWithData<Marker>()
    private val developerSettingsEvent = LiveDataAction()
    private val scanningPermissionEvent = LiveDataAction()
    private val cameraStickerEvent = LiveDataAction()
    private val appDetailsEvent = LiveDataAction()
    private val mockLocationEvent = LiveDataActionWithData<LatLng>()
    private val zoomEvent = LiveDataActionWithData<Float>()
    private val coordinatesEvent = LiveDataActionWithData<Pair<Double, Double>>()
    private val dashboardEvent = LiveDataAction()
    private val circleRegionsEvent = LiveDataActionWithData<List<CircleOptions>>()

    fun fineLocationGranted() = fineLocationGranted
    fun coarseLocationGranted() = coarseLocationGranted
    fun markers() = markers
    /**
     * Each call builds a new one-element list, but it always wraps the same Section, so later adds
     * and removes reach the adapter.
     */
    fun historyGroups(): Collection<Group> = listOf(history)
    fun historyItems(): List<LocationHistoryItem> = historyItems
    fun markerEvent() = markerEvent
    fun removeMarkerEvent() = removeMarkerEvent
    fun developerSettingsEvent() = developerSettingsEvent
    fun scanningPermissionEvent() = scanningPermissionEvent
    fun cameraStickerEvent() = cameraStickerEvent
    fun appDetailsEvent() = appDetailsEvent
    fun mockLocationEvent() = mockLocationEvent
    fun zoomEvent() = zoomEvent
    fun coordinatesEvent() = coordinatesEvent
    fun dashboardEvent() = dashboardEvent
    fun circleRegionsEvent() = circleRegionsEvent

    fun setLastLocation(location: Location) {
        lastLocation = location
    }

    fun setCoordinates(latitude: Double, longitude: Double) {
        latitudeText.set(latitude.toString())
        longitudeText.set(longitude.toString())
    }

    /** Circles of the stored promotion locations. */
    fun loadCircleRegions() {
        // Each emission of the database stream produces a new list of circles. The stream is read
        // on the io scheduler, and the result is delivered on the main thread. The subscription
        // stays in disposables until onCleared, and errors are only logged.
        disposables.add(ServiceLocator.get(LocationsRepository::class.java).getLocationsFromDb()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locations ->
                    circleRegionsEvent.actionOccurred(locations.filter { it.latitude != null && it.longitude != null }.map {
                        // Locations missing either coordinate were filtered out above, so the !!
                        // here cannot fail. CircleOptions takes the radius in metres.
                        CircleOptions().center(LatLng(it.latitude!!.toDouble(), it.longitude!!.toDouble())).radius(it.radius)
                    })
                }, { Timber.e(it) }))
    }

    /**
     * The same index goes into both collections so that they stay aligned. An index outside
     * 0..size throws IndexOutOfBoundsException from the list before the Section is touched.
     */
    fun addHistoryItem(index: Int, item: LocationHistoryItem) {
        historyItems.add(index, item)
        history.add(index, item)
    }

    /** Takes the row and its marker away. */
    fun removeHistoryItem(index: Int) {
        // This relies on the alignment kept by addHistoryItem: the removed list entry is the very
        // object that is then taken out of the Section.
        val item = historyItems.removeAt(index)
        history.remove(item)
        // A marker matches only if its position equals the row's coordinates exactly as Doubles.
        // Only the first match is removed and reported to the screen. If no marker matches, only
        // the row goes.
        markers.firstOrNull { it.position.latitude == item.latitude && it.position.longitude == item.longitude }?.let {
            markers.remove(it)
            removeMarkerEvent.actionOccurred(it)
        }
    }

    fun clickedAppDetails() = appDetailsEvent.actionOccurred()
    fun clickedDeveloperSettings() = developerSettingsEvent.actionOccurred()
    fun openScanActivity() = scanningPermissionEvent.actionOccurred()
    fun openCameraActivity() = cameraStickerEvent.actionOccurred()

    /** Puts the last known location in the fields. */
    fun btnSetLocationToEditText() {
        // Until setLastLocation has been called, this does nothing.
        lastLocation?.let { setCoordinates(it.latitude, it.longitude) }
    }

    /** Saves the fields as the custom location, then shows it on the dashboard. */
    fun btnSubmit() {
        // If either field is empty or does not parse as a Double (for example "52,5" with a
        // comma), the method returns before anything is saved.
        val latitude = latitudeText.get()?.toDoubleOrNull() ?: return
        val longitude = longitudeText.get()?.toDoubleOrNull() ?: return
        // The values are stored as 32-bit floats, so the saved location is rounded to float
        // precision. The event below still carries the full Doubles. apply() writes
        // asynchronously.
        prefs.edit().putFloat(CUSTOM_LAT, latitude.toFloat()).putFloat(CUSTOM_LON, longitude.toFloat()).apply()
        coordinatesEvent.actionOccurred(Pair(latitude, longitude))
    }

    /** Clears the custom location, then shows the dashboard. */
    fun btnReset() {
        // Removing both keys leaves no custom location in the prefs.
        prefs.edit().remove(CUSTOM_LAT).remove(CUSTOM_LON).apply()
        dashboardEvent.actionOccurred()
    }

    /**
     * The parameters match SeekBar's onProgressChanged. fromUser is not checked, so both user
     * drags and programmatic changes update the zoom. For example, progress 15 sets the text "15"
     * and sends 15.0f.
     */
    fun onValueChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        zoomText.set(progress.toString())
        zoomEvent.actionOccurred(progress.toFloat())
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the circle-region subscription, so no result arrives after the screen's model
        // is gone.
        disposables.clear()
    }

    companion object {
        const val DEBUG_MENU_PREFS = "com.bralerex.pokemonpass.infrastructure.debug_menu"
        const val CUSTOM_LAT = "custom_lat"
        const val CUSTOM_LON = "custom_lon"
    }
}
