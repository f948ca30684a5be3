/*
 * Shows the skip prompt bound to SkipStepActivityViewModel, turns that view model's single close
 * event into the activity result for the caller, and then closes. The extras written by newIntent
 * are not read here.
 */
package com.bralerex.pokemonpass.infrastructure.ui.promotions.skip

import android.app.Activity
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AppCompatActivity
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.SkipStepActivityBinding
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion

/** Offers to skip the current step; RESULT_OK means skip it. */
class SkipStepActivity : AppCompatActivity() {

    private val viewModel: SkipStepActivityViewModel by lazy { ViewModelProviders.of(this).get(SkipStepActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SkipStepActivityBinding>(this, R.layout.activity_skip_step).setViewModel(viewModel)
        // skip is compared with true so that a null value counts as a refusal. setResult runs
        // before finish so that the caller receives the result.
        viewModel.closeAction.observe(this) { skip ->
            setResult(if (skip == true) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    companion object {
        /**
         * The user promotion travels under the key "location"; both models are passed as
         * Parcelable.
         */
        fun newIntent(context: Context, promotion: Promotion, userPromotion: UserPromotion) =
                Intent(context, SkipStepActivity::class.java).putExtra("promotion", promotion as Parcelable).putExtra("location", userPromotion as Parcelable)
    }
}
