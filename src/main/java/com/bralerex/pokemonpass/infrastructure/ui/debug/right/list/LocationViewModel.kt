/*
 * Row state for one history point, shown as text. A tap copies the point's Double coordinates back
 * into the map screen's editable fields through setCoordinates.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right.list

import android.databinding.ObservableField
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel

/** A picked point of the map's history; a tap puts its coordinates in the map's fields. */
class LocationViewModel(id: Int, private val mapViewModel: MapFragmentViewModel,
                        private val latitude: Double, private val longitude: Double) {
    /**
     * Double.toString gives the shown text, so 52.5 becomes "52.5".
     */
    val lat = ObservableField(latitude.toString())
    val lon = ObservableField(longitude.toString())
    val number = ObservableField(id.toString())

    /**
     * The exact Doubles are passed, not the text fields, so no parsing happens here.
     */
    fun copyCoordinatesToEditText() = mapViewModel.setCoordinates(latitude, longitude)
}
