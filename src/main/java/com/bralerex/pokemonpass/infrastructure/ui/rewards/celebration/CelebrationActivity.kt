/*
 * Builds the celebration screen from the Promotion in its intent. The screen is left only through
 * close(), whether from the close button or the back key. Only the promotion extra is read here.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.celebration

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AppCompatActivity
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.CelebrationBinding
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity

/** Celebrates a completed promotion and names its rewards; closing it leads to the dashboard. */
class CelebrationActivity : AppCompatActivity() {

    private val viewModel: CelebrationViewModel by lazy { ViewModelProviders.of(this).get(CelebrationViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CelebrationBinding>(this, R.layout.activity_celebration)
        binding.setViewModel(viewModel)
        // Without the extra, setPromotion is never called and rewardText stays unset.
        intent.getParcelableExtra<Promotion>(PROMOTION_KEY)?.let { viewModel.setPromotion(it) }
        binding.closeButton.setOnClickListener { close() }
    }

    /**
     * Routing back through close() keeps the back key from simply finishing and returning to the
     * screen underneath; it lands on the dashboard instead.
     */
    override fun onBackPressed() = close()

    // The dashboard below is brought back (or opened, when the celebration started a new task).
    private fun close() {
        // FLAG_ACTIVITY_CLEAR_TOP removes every activity above an existing dashboard, and
        // SINGLE_TOP makes that dashboard receive the intent instead of being recreated.
        startActivity(DashboardActivity.newIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    companion object {
        private const val PROMOTION_KEY = "promotion"
        private const val USER_PROMOTION_KEY = "location"

        fun newIntent(context: Context, promotion: Promotion, userPromotion: UserPromotion) = Intent(context, CelebrationActivity::class.java)
                .putExtra(PROMOTION_KEY, promotion as Parcelable).putExtra(USER_PROMOTION_KEY, userPromotion as Parcelable)
    }
}
