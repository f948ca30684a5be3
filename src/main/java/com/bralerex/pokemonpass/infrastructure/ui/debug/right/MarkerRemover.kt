/*
 * Removes each marker it is given from the map; it serves as a removal-event observer.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right

import com.google.android.gms.maps.model.Marker

internal object MarkerRemover : (Marker) -> Unit {
    override fun invoke(it: Marker) {
        it.remove()
    }
}
