/*
 * Builds the review screen for the picture just taken. It locks the activity orientation, binds
 * ReviewPictureFragmentViewModel, and hands that view model the activity's shared
 * CameraActivityViewModel. It then shows the picture from the cache and shows a toast once a save
 * succeeds.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review

import android.arch.lifecycle.ViewModelProviders
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.ReviewPictureBinding
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraActivityViewModel

/** Shows the captured picture, held in the orientation it was taken in (argument "ORIENTATION"). */
class ReviewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only an explicit landscape value locks landscape. Missing arguments or a missing key
        // (getInt returns 0) fall back to portrait.
        activity?.requestedOrientation =
                if (arguments?.getInt("ORIENTATION") == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val binding = DataBindingUtil.inflate<ReviewPictureBinding>(inflater, R.layout.review_picture_fragment, container, false)
        val viewModel = ViewModelProviders.of(this).get(ReviewPictureFragmentViewModel::class.java)
        // Assigned before binding, so the lateinit is set by the time a save or back click reaches
        // the view model.
        viewModel.activityViewModel = ViewModelProviders.of(requireActivity()).get(CameraActivityViewModel::class.java)
        binding.setViewModel(viewModel)
        // picture() reads the image cache; a null bitmap leaves the view empty.
        binding.finalImage.setImageBitmap(viewModel.picture())
        viewModel.actionPictureSaved.observe(this) { Toast.makeText(context, R.string.image_saved, Toast.LENGTH_SHORT).show() }
        return binding.root
    }

    companion object {
        fun newInstance() = ReviewFragment()
    }
}
