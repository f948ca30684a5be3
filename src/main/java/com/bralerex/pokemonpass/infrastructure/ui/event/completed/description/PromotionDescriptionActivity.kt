/*
 * Shows a promotion's full description from a Parcelable extra and closes itself when the model
 * raises closeAction.
 */
package com.bralerex.pokemonpass.infrastructure.ui.event.completed.description

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AppCompatActivity
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.AbstractPromotionDescriptionBinding
import com.bralerex.pokemonpass.domain.model.Promotion

/** The full text of a completed promotion, opened from its rewards. */
class PromotionDescriptionActivity : AppCompatActivity() {

    private val viewModel: PromotionDescriptionViewModel by lazy { ViewModelProviders.of(this).get(PromotionDescriptionViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens before setPromotion, so the bound fields show the promotion as soon as
        // it is set.
        val binding = DataBindingUtil.setContentView<AbstractPromotionDescriptionBinding>(this, R.layout.activity_promotion_description)
        binding.setViewModel(viewModel)
        // Without the extra, the fields stay empty.
        intent.getParcelableExtra<Promotion>(PROMOTION_KEY)?.let { viewModel.setPromotion(it) }
        viewModel.closeAction.observe(this) { finish() }
    }

    companion object {
        private const val PROMOTION_KEY = "promotion"

        /**
         * The cast chooses the Parcelable putExtra overload to match the getParcelableExtra call
         * above.
         */
        fun newIntent(context: Context, promotion: Promotion) =
                Intent(context, PromotionDescriptionActivity::class.java).putExtra(PROMOTION_KEY, promotion as Parcelable)
    }
}
