/*
 * Shows one active promotion passed in as a Parcelable extra and forwards the start button to its
 * view model. It reacts to three outcomes the model raises: finish, an invalid-promotion snackbar,
 * or opening the step screen for the promotion and the user's progress.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.active

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.EventDetailActivityBinding
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivity

/** The page of an active promotion, opened from its events page; its start button opens the steps. */
class EventDetailActivity : AppCompatActivity() {

    /**
     * ViewModelProviders returns the same instance across configuration changes, so the promotion
     * and any running lookup survive rotation.
     */
    private val viewModel: EventDetailActivityViewModel by lazy { ViewModelProviders.of(this).get(EventDetailActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EventDetailActivityBinding>(this, R.layout.activity_event_detail)
        binding.setViewModel(viewModel)
        // If the extra is missing, setPromotion is never called. onStartClicked then returns
        // without doing anything.
        intent.getParcelableExtra<Promotion>(PROMOTION_KEY)?.let { viewModel.setPromotion(it) }
        // The !! throws if the layout has no view with this id.
        findViewById<View>(R.id.event_detail_start)!!.setOnClickListener { viewModel.onStartClicked() }
        // finishAfterTransition plays the return transition where the platform supports it, and
        // otherwise simply finishes.
        viewModel.finishAction.observe(this) { ActivityCompat.finishAfterTransition(this) }
        viewModel.notValidAction.observe(this) {
            Snackbar.make(binding.root, R.string.text_promotion_not_valid, Snackbar.LENGTH_LONG).show()
        }
        viewModel.startAction.observe(this) {
            // The step screen receives both halves of the CelebrationItem that onStartClicked
            // built.
            startActivity(StepPromotionActivity.newIntent(this, it.promotion, it.userPromotion))
        }
    }

    companion object {
        private const val PROMOTION_KEY = "promotion"

        /**
         * The cast picks the Parcelable overload of putExtra, so getParcelableExtra can read the
         * promotion back.
         */
        fun newIntent(context: Context, promotion: Promotion) =
                Intent(context, EventDetailActivity::class.java).putExtra(PROMOTION_KEY, promotion as Parcelable)
    }
}
