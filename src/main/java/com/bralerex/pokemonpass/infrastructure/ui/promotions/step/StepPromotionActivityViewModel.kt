/*
 * Drives the step-by-step screen of one promotion from a Promotion and the user's UserPromotion.
 * initStep picks the current step, the click handlers raise LiveData actions that the activity
 * carries out, and completeStep advances progress. Progress lives in the userPromotion field,
 * which is replaced by a copy on each advance and written to UserPromotionsRepository in the
 * background. The activity's view reads the observable fields.
 */
package com.bralerex.pokemonpass.infrastructure.ui.promotions.step

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.domain.model.CelebrationItem
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.Step
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository
import com.bralerex.pokemonpass.infrastructure.ui.custom.ExploratoryTextView
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import com.bralerex.pokemonpass.infrastructure.utils.QRCodeUtils
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The steps of a promotion, one at a time: its text (placed top or bottom) and images. Next scans
 * the step's QR code (or ends a step without one), info offers to skip it, the action closes the
 * screen. Each finished step is stored; after the last the promotion is completed.
 */
class StepPromotionActivityViewModel(app: Application) : AndroidViewModel(app) {

    private val userPromotionsRepository = ServiceLocator.get(UserPromotionsRepository::class.java)
    private var promotion: Promotion? = null
    private var userPromotion: UserPromotion? = null
    private var step: Step? = null
    val description = ObservableField<String>()
    val nextImageUrl = ObservableField<String>()
    val skipImageUrl = ObservableField<String>()
    /**
     * The !! makes construction throw if the placeholder drawable cannot be loaded.
     */
    val nextImageFallback: Drawable = app.getDrawable(R.drawable.bg_image_placeholder)!!
    val skipImageFallback: Drawable = app.getDrawable(R.drawable.bg_image_placeholder)!!
    val showIcon = ObservableBoolean(false)
    val showTitle = ObservableBoolean(false)
    // The buttons show once the step's text is fully on screen.
    val titleSpans = ObservableField<ExploratoryTextView.ExploratoryTextCallback>(object : ExploratoryTextView.ExploratoryTextCallback {
        override fun onTextExplored() {
            showIcon.set(true)
            showTitle.set(true)
        }
    })
    val actionScanActivity = LiveDataActionWithData<String>()
    val actionShowDialog = LiveDataAction()
    val actionAdjustTopText = LiveDataAction()
    val actionAdjustBottomText = LiveDataAction()
    val actionClickedClose = LiveDataAction()
    val actionClickedHelp = LiveDataAction()
    val actionProceedToNextStep = LiveDataAction()
    val actionCompletedStep = LiveDataActionWithData<CelebrationItem>()
    /** Raised when the step can't be scanned here (camera permission denied for good). */
    val hasNextStep = LiveDataAction()

    /** Shows the user's current step; a screen that is recreated keeps the step it had reached. */
    fun initStep(promotion: Promotion, userPromotion: UserPromotion) {
        if (this.promotion != null) return
        this.promotion = promotion
        this.userPromotion = userPromotion
        showStep()
    }

    private fun showStep() {
        val steps = promotion?.steps.orEmpty()
        // Matches the step whose position equals the user's currentStep and falls back to the
        // first step. With no steps, step becomes null and the text and image fields are cleared.
        val step = steps.firstOrNull { it.position == userPromotion?.currentStep } ?: steps.firstOrNull()
        this.step = step
        description.set(step?.description)
        nextImageUrl.set(step?.nextImageUrl)
        skipImageUrl.set(step?.skipImageUrl)
        // Hiding the icon and title again means each new step waits for its own text to be
        // explored before the buttons return.
        showIcon.set(false)
        showTitle.set(false)
        // The text position's ordinal is mapped through TextPositionOrdinalMap. Case 1 raises the
        // top adjustment and case 2 the bottom one; a null position or any other case raises
        // neither.
        when (step?.textPosition?.let { TextPositionOrdinalMap.CASE_BY_ORDINAL[it.ordinal] }) {
            1 -> actionAdjustTopText.actionOccurred()
            2 -> actionAdjustBottomText.actionOccurred()
        }
    }

    fun onNextClicked() {
        val qrCode = step?.qrCode
        // A null or empty qrCode means the step needs no scan, so it completes at once. Otherwise
        // the activity receives the expected code for its scanner.
        if (qrCode.isNullOrEmpty()) completeStep() else actionScanActivity.actionOccurred(qrCode)
    }

    fun onInfoClicked() = actionClickedHelp.actionOccurred()

    fun onActionClicked() = actionClickedClose.actionOccurred()

    /** The scanner's code: the step's own completes it, any other is refused. */
    fun onScanResult(code: String) {
        // Both checks must pass. A code that isValidQRCode rejects, or one whose extracted value
        // differs from this step's, shows the dialog and leaves the step current.
        if (QRCodeUtils.isValidQRCode(code) && QRCodeUtils.extractQRCode(code) == step?.qrCode) completeStep()
        else actionShowDialog.actionOccurred()
    }

    private fun completeStep() {
        // callNextStep runs first so that isPromotionCompleted sees the updated state; the
        // celebration is raised only after the last step.
        callNextStep()
        if (isPromotionCompleted()) actionCompletedStep.actionOccurred(CelebrationItem(promotion!!, userPromotion!!))
    }

    /** Stores the step as done: the next one becomes current, or after the last the promotion is completed. */
    fun callNextStep() {
        val current = userPromotion ?: return
        val steps = promotion?.steps.orEmpty()
        // Example: with three steps and the current one at index 1, the step at index 2 becomes
        // currentStep with state InProgress. At index 2, getOrNull(3) gives null, and the copy is
        // marked Completed with a completedDate from DateUtils.
        val next = steps.getOrNull(steps.indexOf(step) + 1)
        val updated = if (next != null) current.copy(currentStep = next.position, state = ENUM_PROMOTION_STATE.InProgress)
        else current.copy(state = ENUM_PROMOTION_STATE.Completed, completedDate = DateUtils.INSTANCE.getDate(DateUtils.DateFormat.REGULAR_FORMAT))
        userPromotion = updated
        // The write is fire-and-forget: the in-memory copy is already updated, the subscription is
        // not kept, and a failure is only logged.
        Completable.fromAction { userPromotionsRepository.updateUserPromotion(updated) }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
        if (next != null) {
            showStep()
            actionProceedToNextStep.actionOccurred()
        }
    }

    fun isPromotionCompleted() = userPromotion?.state == ENUM_PROMOTION_STATE.Completed
}
