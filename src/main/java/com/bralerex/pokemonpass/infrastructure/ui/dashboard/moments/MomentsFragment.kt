/*
 * Inflates the moments binding and gives its list a Groupie adapter, then observes three view
 * model actions. Loaded moments replace the list and toggle the empty text, a clicked moment opens
 * its detail, and back goes to the activity's back handling. Moments reload on every resume, so
 * states changed elsewhere show on return.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.Fragment
import android.support.v4.util.Pair
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.ItemMomentsBinding
import com.bralerex.pokemonpass.databinding.MomentsBinding
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.item.MomentItemViewModel
import com.bralerex.pokemonpass.infrastructure.ui.event.completed.CompletedEventDetailActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder

/** The dashboard's second page: the completed promotions; a tap opens one with its rewards. */
class MomentsFragment : Fragment() {

    /**
     * Lazy so the view model is fetched on first use, when the fragment is attached; it is scoped
     * to this fragment.
     */
    private val viewModel: MomentsViewModel by lazy { ViewModelProviders.of(this).get(MomentsViewModel::class.java) }
    private lateinit var binding: MomentsBinding
    /**
     * Outlives the view: each onCreateView attaches this same adapter to the new list.
     */
    private val adapter = GroupAdapter<ViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.moments_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.momentsList.layoutManager = LinearLayoutManager(context)
        binding.momentsList.adapter = adapter
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.momentsLoadedAction.observe(this) { moments ->
            adapter.update(moments)
            binding.emptyText.visibility = if (moments.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.momentClickAction.observe(this) { openMoment(it) }
        // On the dashboard, back hides this page and shows the events again.
        viewModel.backAction.observe(this) { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadMoments()
    }

    // The item's views fly over to the detail screen, whose transition names carry the position.
    private fun openMoment(moment: MomentItemViewModel) {
        // The holder is null when the item has scrolled off screen; then no views are shared and
        // the detail opens without the flight.
        val item = binding.momentsList.findViewHolderForAdapterPosition(moment.position)
                ?.let { DataBindingUtil.getBinding<ItemMomentsBinding>(it.itemView) }
        val sharedViews = item?.run { listOf(rlMomentsItem, ivDashboard, header, tvPromotionName, ivMoreReward) }.orEmpty()
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                *sharedViews.map { Pair.create<View, String>(it, it.transitionName) }.toTypedArray())
        startActivity(CompletedEventDetailActivity.companion.newIntent(requireContext(), moment.userPromotion, moment.position), options.toBundle())
    }

    companion object {
        fun newInstance() = MomentsFragment()
    }
}
