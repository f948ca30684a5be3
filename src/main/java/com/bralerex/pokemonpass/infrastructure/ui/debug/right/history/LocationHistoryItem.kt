/*
 * One swipeable row in the map's history of picked points. The item builds its LocationViewModel
 * once, at construction, and binds that same object every time groupie binds the row. The latitude
 * and longitude stay public so that MapFragmentViewModel can match the row to its marker.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right.history

import android.support.v7.widget.helper.ItemTouchHelper
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.OtherItemBinding
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.MapFragmentViewModel
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.list.LocationViewModel
import com.xwray.groupie.databinding.BindableItem

/** A row of the map's history of picked points (item_location_history); it can be swiped away. */
class LocationHistoryItem(id: Int, viewModel: MapFragmentViewModel, val latitude: Double, val longitude: Double)
    : BindableItem<OtherItemBinding>() {
    /**
     * Because this object is built once per item, rebinding a recycled view shows the same row
     * data.
     */
    private val locationViewModel = LocationViewModel(id, viewModel, latitude, longitude)

    override fun bind(viewBinding: OtherItemBinding, position: Int) = viewBinding.setViewModel(locationViewModel)

    override fun getLayout() = R.layout.item_location_history

    /**
     * The row reports both horizontal directions as allowed swipes to the item touch helper.
     */
    override fun getSwipeDirs() = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
}
