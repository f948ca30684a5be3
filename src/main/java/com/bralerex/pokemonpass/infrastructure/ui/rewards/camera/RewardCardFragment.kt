/*
 * Builds the card screen and routes its view model's two actions to the activity-scoped
 * CameraActivityViewModel. Using the reward asks the activity to check the camera permission, and
 * closing asks it to go back. The card image URL comes from the fragment's arguments, and the
 * front-of-card placeholder is handed to loadImage as the fallback.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.StickerRewardBinding
import com.bralerex.pokemonpass.infrastructure.utils.ViewBindingsKt

/** Shows the back of the sticker reward card (argument "REWARD_CARD_IMAGE"). */
class RewardCardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<StickerRewardBinding>(inflater, R.layout.fragment_sticker_reward, container, false)
        val viewModel = ViewModelProviders.of(this).get(StickerRewardFragmentViewModel::class.java)
        // Scoped to the activity rather than this fragment, so the events reach the same instance
        // the activity observes.
        val activityViewModel = ViewModelProviders.of(requireActivity()).get(CameraActivityViewModel::class.java)
        binding.setViewModel(viewModel)
        ViewBindingsKt.loadImage(binding.cardImage, arguments?.getString("REWARD_CARD_IMAGE"),
                ContextCompat.getDrawable(requireContext(), R.drawable.pok_placeholder_front_of_card))
        viewModel.actionUseReward.observe(this) { activityViewModel.checkCameraPermission() }
        viewModel.actionClose.observe(this) { activityViewModel.goBack() }
        return binding.root
    }

    companion object {
        /**
         * Attaches no arguments; a caller must add REWARD_CARD_IMAGE itself for a card image URL
         * to reach loadImage.
         */
        fun newInstance() = RewardCardFragment()
    }
}
