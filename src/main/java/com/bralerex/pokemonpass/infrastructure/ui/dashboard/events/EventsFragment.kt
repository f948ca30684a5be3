/*
 * Drives the home events screen: it turns the view model's promotions and user promotions into
 * pager pages, tints the window and runs a spinning ball and particle animation for the selected
 * event, and asks for fine location access. Once the view model signals loaded data, loadUIData
 * filters both lists into validPromotions and validUserPromotions, builds the adapter and wires
 * the pager. Later step-cycle events rebuild the same two lists and push them into the existing
 * adapter. Page settles and resumes report the current position back to the view model. Its
 * currentEventUIParams observer then sets the gradient and starts or stops the animation.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.constraint.ConstraintLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.apg.viewpagerindicator.library.ViewPagerIndicator
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.EventsBinding
import com.bralerex.pokemonpass.domain.model.CurrentEventUIParams
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.ui.custom.SwipeGestureListener
import com.bralerex.pokemonpass.infrastructure.ui.custom.header.HeaderView
import com.bralerex.pokemonpass.infrastructure.ui.event.active.EventDetailActivity
import com.bralerex.pokemonpass.infrastructure.ui.promotions.step.StepPromotionActivity
import com.bralerex.pokemonpass.infrastructure.ui.settings.SettingsActivity
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper
import com.bralerex.pokemonpass.infrastructure.utils.PromotionUtils
import timber.log.Timber

class EventsFragment : Fragment(),
        OnEventsClicked {

    /**
     * Lazily obtained and scoped to this fragment, so the same view model survives while the
     * fragment lives and is first created on first access.
     */
    private val viewModel: EventsViewModel by lazy {
        ViewModelProviders.of(this).get(EventsViewModel::class.java)
    }

    private lateinit var binding: EventsBinding
    /**
     * Only assigned in loadUIData; other code checks isInitialized because the pager is never
     * built when no user promotion is valid.
     */
    lateinit var adapter: EventsViewPager
    private lateinit var currentPromotion: Promotion
    /**
     * Holds the gradient last shown, so the next background change can fade from it; null until
     * the first event colours arrive.
     */
    private var lastGradientDrawable: GradientDrawable? = null
    private var eventsCallback: EventsFragmentCallback? = null
    private var lastSettledPosition: Int = 0
    private var gestureDetector: GestureDetector? = null
    /**
     * Set only by startBackgroundAnimation and cleared by stopBackgroundAnimation; it decides
     * whether pause and resume do anything.
     */
    private var animationWasStarted = false
    /**
     * Full turn pivoting on the view's own centre; its duration, repeat and interpolator are set
     * in initBackgroundAnimation.
     */
    private val ballAnimation = RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    /**
     * Frame source handed to the particle view in initBackgroundAnimation.
     */
    private val particleAnimationFrames = ParticleAnimationView.ParticleFramesDataSource("particles%d", 300)


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.events_fragment, container, false)
        // The layout binds directly to the view model, so the observable flags set later, such as
        // hasPromotions, reach the views through this binding.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipes on the bottom area count as interaction with the view model; an upward swipe is
        // deliberately ignored.
        gestureDetector = GestureDetector(context,
                object : SwipeGestureListener() {
                    override fun onSwipeUp() {
                    }

                    override fun onSwipeLeft() {
                        viewModel.onSwipe()
                    }

                    override fun onSwipeRight() {
                        viewModel.onSwipe()
                    }
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loaded data first fills the lists and builds the pager, and only then registers the
        // step-cycle observer that refreshes them.
        viewModel.dataLoadedEvent().observe(this) {
            loadUIData()
            setupViewPagerPages()
        }

        viewModel.momentsNavigationEvent().observe(viewLifecycleOwner, Observer { eventsCallback?.onProceedToMoments() })

        // Once permission is observed, every location update detaches the enabled-state observer
        // before passing the location on, so the enabled-state path stops reacting after the first
        // real fix.
        viewModel.observeLocationPermission(Observer {
            viewModel.location().observe(this@EventsFragment, Observer {
                viewModel.locationObserver()?.let { observer -> viewModel.locationEnabled().removeObserver(observer) }
                viewModel.updateLocation(it)
            })
        })

        // The double-bang throws if the view model has no observer ready at this point, so
        // locationObserver must be non-null before the activity is created.
        viewModel.locationEnabled().observe(this@EventsFragment, viewModel.locationObserver()!!)

        viewModel.customLocationEvent().observe(this@EventsFragment) {
            view?.apply {
                Snackbar.make(this, getString(R.string.custom_location_on), Snackbar.LENGTH_LONG).show()
            }
        }

        view!!.findViewById<ImageView>(R.id.settingsButton)!!
                .setOnClickListener(View.OnClickListener {
                    context?.let {
                        val intent = SettingsActivity.newIntent(it)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivity(intent)
                    }
                })

        // Every event change recolours the window, and its flag picks whether the ball and
        // particles run.
        viewModel.currentEventUIParams().observe(this@EventsFragment) {
            setGradientBackground(it)
            if (it.shouldShowAnimation) {
                startBackgroundAnimation()
            } else {
                stopBackgroundAnimation()
            }
        }

        view!!.findViewById<ConstraintLayout>(R.id.eventsBottom)!!.apply {
            // Touches go to the swipe detector; if no detector exists the event is reported as
            // unhandled.
            setOnTouchListener { _, event ->
                gestureDetector?.onTouchEvent(event) ?: false
            }
        }
    }


    private fun setupViewPagerPages() {
        // Rebuilds both lists on each step cycle but only refreshes the pager, indicator count and
        // current event when an adapter was built in loadUIData.
        viewModel.stepCycleEvent().observe(this) {
            createValidPromotions()
            createValidUserPromotions()
            if (::adapter.isInitialized) {
                adapter.updateItems(validUserPromotions, validPromotions)
                view?.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator)?.setIndicatorItems(validUserPromotions.size)
                buildParticleAnimationParams()
            }
        }
    }

    // Builds the pager only when the first valid user promotion has a matching promotion.
    private fun loadUIData() {
        createValidPromotions()
        createValidUserPromotions()
        initBackgroundAnimation()
        if (validUserPromotions.isNotEmpty()) {
            viewModel.hasPromotions().set(true)
            // createValidUserPromotions only keeps user promotions whose id matches a valid
            // promotion, so with a non-empty list this lookup always finds one.
            validUserPromotions.firstOrNull()?.let { userPromotion ->
                val promotionId = userPromotion.promotionId
                validPromotions.firstOrNull { it.id == promotionId }?.let {
                    buildParticleAnimationParams()
                    // The adapter receives this fragment as its click listener and the fragment's
                    // own list instances.
                    adapter = EventsViewPager(validUserPromotions, validPromotions, listener)
                    setupViewPager()
                }
            }
        } else {
            viewModel.hasPromotions().set(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopBackgroundAnimation()
    }

    override fun onStop() {
        super.onStop()
        // Subscriptions held by the view model are dropped on every stop.
        viewModel.disposables().clear()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the callback; any other host makes attaching throw.
        if (context is EventsFragmentCallback) {
            eventsCallback = context
        } else {
            throw RuntimeException("$context must implement EventsFragmentCallback")
        }
    }

    override fun onDetach() {
        super.onDetach()
        eventsCallback = null
        stopBackgroundAnimation()

    }

    private fun createValidPromotions() {
        validPromotions.clear()
        val promotions = viewModel.promotions()
        // An isFirstTimeReward of null or true excludes the promotion; the rest stay if either the
        // valid or the active check passes.
        promotions.filter { it.isFirstTimeReward == false }.forEach {
            if (isValid(it) || isActive(it))
                validPromotions.add(it)
        }
    }

    private fun createValidUserPromotions() {
        validUserPromotions.clear()
        val userPromotions = viewModel.userPromotions()
        // For each user promotion, every valid promotion with the same non-null id adds it once,
        // and only the NotStarted and InProgress states qualify.
        userPromotions.forEach { u ->
            val userPromotionId = u.promotionId
            validPromotions.forEach { p ->
                val promotionId = p.id
                if (promotionId != null) {
                    if (promotionId == userPromotionId && isInProgressOrNotStarted(u)) {
                        validUserPromotions.add(u)
                    }
                }

            }
        }

        if (validUserPromotions.size > 1)
            // Orders pages by promotion id, for example user ids 7 then 3 become pages 3 then 7,
            // independent of the server order.
            validUserPromotions.sortBy { it.promotionId }
    }

    private fun isValid(promotion: Promotion) = PromotionUtils.INSTANCE.isValidPromotion(promotion)


    private fun isActive(promotion: Promotion) = PromotionUtils.INSTANCE.isActivePromotion(promotion)


    private fun isInProgressOrNotStarted(promotion: UserPromotion) = promotion.state == ENUM_PROMOTION_STATE.NotStarted || promotion.state == ENUM_PROMOTION_STATE.InProgress
    /**
     * Passed to the adapter so page taps come back to onClick and onEventClick.
     */
    private var listener: OnEventsClicked = this

    override fun onResume() {
        super.onResume()
        // The resume hook runs only once a pager exists, that is after loadUIData found a valid
        // user promotion.
        if (::adapter.isInitialized) {
            viewModel.onScreenResumed()
        }
        AnalyticsHelper.logScreen(activity as Activity, "app:pokemonpass:home")



        // Assumes the view and pager exist; the current page is reported again so the background
        // matches it after returning to the screen.
        view!!.findViewById<ViewPager>(R.id.vpEvents)!!.apply {
            viewModel.updateCurrentEvent(validUserPromotions, validPromotions, this.currentItem)
        }

        // Runs on every resume, so returning from settings with access granted updates the view
        // model flag.
        requestLocationPermission()

    }


    /**
     * Both lists are cleared and refilled in place by the two create methods; their order follows
     * the pager pages.
     */
    private val validUserPromotions = mutableListOf<UserPromotion>()
    private val validPromotions = mutableListOf<Promotion>()

    private fun setupViewPager() {
        view!!.findViewById<ViewPager>(R.id.vpEvents)!!.apply {
            adapter = this@EventsFragment.adapter
        }

        view!!.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator)!!.apply {
            setIndicatorItems(validUserPromotions.size)
        }

        view!!.findViewById<ViewPagerIndicator>(R.id.viewPagerIndicator)!!.apply {
            setViewPager(view!!.findViewById(R.id.vpEvents))
        }

        view!!.findViewById<ViewPager>(R.id.vpEvents)!!.apply {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
        }

        view!!.findViewById<ViewPager>(R.id.vpEvents)!!.apply {
            // Reports the first page straight away so the background is tinted before any scroll.
            viewModel.updateCurrentEvent(validUserPromotions, validPromotions, this.currentItem)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // State 0 is the ViewPager idle state: the scroll has settled, so the page
                    // stored by onPageSelected becomes the current event.
                    if (state == 0) {
                        buildParticleAnimationParams()
                    }

                    // State 1 is the dragging state: the animation stops as soon as the user
                    // starts dragging and only comes back through the next event update.
                    if (state == 1) {
                        stopBackgroundAnimation()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    Timber.d("page scrolled")
                }

                override fun onPageSelected(position: Int) {
                    // Remembered here and used when scrolling settles, not while the page is still
                    // moving.
                    lastSettledPosition = position
                }
            })
        }
    }

    /**
     * Reports the last settled page, not the pager's live current item, to the view model.
     */
    private fun buildParticleAnimationParams() {
        viewModel.updateCurrentEvent(validUserPromotions, validPromotions, lastSettledPosition)
    }

    override fun onClick(promotion: Promotion, userPromotion: UserPromotion, viewContainer: View) {
        currentPromotion = promotion.copy()
        // Only NotStarted or InProgress promotions that also pass the validity check open the step
        // screen; any other case, including promotions kept only because they are active, falls
        // through to the snackbar.
        when (userPromotion.state) {
            ENUM_PROMOTION_STATE.NotStarted,
            ENUM_PROMOTION_STATE.InProgress -> {

                if (isValid(currentPromotion)) {
                    callStepPromotionActivity(currentPromotion, userPromotion)
                    return
                }

            }
            else -> {
            }
        }
        view?.apply { Snackbar.make(this, getString(R.string.text_promotion_not_valid), Snackbar.LENGTH_LONG).show() }
    }

    private fun callStepPromotionActivity(promotion: Promotion, userPromotion: UserPromotion) {
        context?.let {
            // Logs the currentPromotion field, which both callers set from the same promotion
            // passed in.
            AnalyticsHelper.logEvent("Select_Promo", AnalyticsHelper.buildPromotionParams(currentPromotion))
            startActivity(StepPromotionActivity.newIntent(it, promotion, userPromotion))
        }
    }


    override fun onEventClick(promotion: Promotion, userPromotion: UserPromotion, viewContainer: View) {
        currentPromotion = promotion.copy()
        // Navigation needs granted location access; without it the tap only triggers the
        // permission request and no screen opens.
        if (context != null) {

            activity?.also { activity ->
                activity.window.sharedElementEnterTransition.duration = 5000
                activity.window.sharedElementExitTransition.duration = 5000

                val headerTransition = android.support.v4.util.Pair.create<View, String>(
                        viewContainer.findViewById<HeaderView>(R.id.headerEvent) as View, getString(R.string.transition_header_id))
                val imageTransition = android.support.v4.util.Pair.create<View, String>(viewContainer.findViewById<ImageView>(R.id.eventsImage) as View, getString(R.string.transition_image_id))
                val options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, headerTransition, imageTransition)

                if (viewModel.locationPermissionGranted().get()) {

                    AnalyticsHelper.logEvent("Select_Promo", AnalyticsHelper.buildPromotionParams(currentPromotion))
                    when (userPromotion.state) {
                        ENUM_PROMOTION_STATE.NotStarted,
                        ENUM_PROMOTION_STATE.InProgress -> {
                            // Easy-redeem promotions in an open state skip the detail screen and
                            // go straight to the steps; all other states open the detail screen
                            // with the header and image transition.
                            if (userPromotion.isEasyRedeem == true) {
                                callStepPromotionActivity(currentPromotion, userPromotion)
                            } else startActivity(EventDetailActivity.newIntent(activity, currentPromotion), options.toBundle())
                        }
                        else -> startActivity(EventDetailActivity.newIntent(activity, currentPromotion), options.toBundle())
                    }

                } else {

                    requestLocationPermission()
                }


            }

        }
    }

    private fun setGradientBackground(eventUIParams: CurrentEventUIParams) {
        if (context != null) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // so both colours must be valid colour strings.
            val startColor = Color.parseColor(eventUIParams.startColor)
            val endColor = Color.parseColor(eventUIParams.endColor)
            // The first change fades from the dashboard gradient resource; later ones fade from
            // the previous event's gradient.
            val originalGradientDrawable = lastGradientDrawable ?: resources.getDrawable(R.drawable.dashboard_gradient, null)
            lastGradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))

            val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(originalGradientDrawable, lastGradientDrawable!!))
            activity?.window?.apply {
                setBackgroundDrawable(transitionDrawable)
                // Cross-fades from the old to the new gradient over 250 ms on the window
                // background.
                transitionDrawable.startTransition(250)
            }
        }
    }

    private fun requestLocationPermission() {
        activity?.also { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // When the system says a rationale should be shown, the dialog explains and offers
                // settings instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationPermissionDialog()
                } else {
                    // Request code 1001 matches the branch in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1001)
                }
            } else {
                viewModel.locationPermissionGranted().set(true)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1001 -> when {
                // An empty result means the request was interrupted; neither that nor a denial
                // changes the flag, so it stays as it was.
                grantResults.isEmpty() -> {
                }
                grantResults[0] == PackageManager.PERMISSION_GRANTED -> viewModel.locationPermissionGranted().set(true)
                else -> {
                }
            }
        }
    }

    private fun showLocationPermissionDialog() {
        activity?.let { activity ->
            AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle(R.string.rationale_location_title)
                    .setMessage(getString(R.string.rationale_location_description))
                    .setPositiveButton(R.string.rationale_positive_button) { _, _ ->
                        goToSettings()
                    }
                    .setNegativeButton(R.string.rationale_negative_button) { _, _ -> }
                    .show()
        }
    }


    private fun goToSettings() {
        // Opens this app's details page in system settings, where the user can grant location by
        // hand.
        val locationSettingsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity?.packageName, null)
        }

        startActivityForResult(locationSettingsIntent, 2001)
    }

    private fun initBackgroundAnimation() {
        // One full turn every 14 seconds at constant speed, repeated without end.
        ballAnimation.repeatCount = Animation.INFINITE
        ballAnimation.duration = 14000
        ballAnimation.interpolator = LinearInterpolator()

        // Does nothing before onCreateView has inflated the binding.
        if (::binding.isInitialized) {
            binding.particleView.apply {
                setFramesDataSource(particleAnimationFrames)
            }

            binding.iconView.apply {
                // A hardware layer lets the continuous rotation be drawn without redrawing the
                // icon's content each frame.
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
        }
    }

    private fun startBackgroundAnimation() {
        if (::binding.isInitialized) {
            // Marks the animation as running so pauseBackgroundAnimation and
            // resumeBackgroundAnimation act on it.
            animationWasStarted = true
            binding.iconView.startAnimation(ballAnimation)
            binding.particleView.start()
        }
    }

    private fun stopBackgroundAnimation() {
        if (::binding.isInitialized) {
            // Clearing the flag makes a later resume a no-op until the next explicit start.
            animationWasStarted = false
            binding.particleView.stop()
            binding.iconView.clearAnimation()
            // Resets the icon image after clearing the rotation.
            binding.iconView.setImageResource(R.drawable.ic_pok_background_pokemon_ball_home)
        }
    }

    fun resumeBackgroundAnimation() {
        // Restarts the rotation and particles only if they were running when paused; a stop in
        // between prevents it.
        if (::binding.isInitialized && animationWasStarted) {
            binding.iconView.startAnimation(ballAnimation)
            binding.particleView.resume()
        }
    }

    fun pauseBackgroundAnimation() {
        // Keeps animationWasStarted set, unlike stop, so a following resume brings the animation
        // back.
        if (::binding.isInitialized && animationWasStarted) {
            binding.particleView.pause()
            binding.iconView.clearAnimation()
            binding.iconView.setImageResource(R.drawable.ic_pok_background_pokemon_ball_home)
        }
    }


    fun showScreen() {
        view?.findViewById<ConstraintLayout>(R.id.events)?.apply {
            visibility = View.VISIBLE
        }
    }

    fun hideScreen() {
        view?.findViewById<ConstraintLayout>(R.id.events)?.apply {
            // GONE also removes the events container from layout, not just from view.
            visibility = View.GONE
        }
    }

    companion object {

        fun newInstance(): EventsFragment {
            return EventsFragment()
        }
    }

}
