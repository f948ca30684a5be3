/*
 * Runs one load chain at creation and again on each resume: take the last signed-in user, read the
 * stored promotions once, attach their places, insert a user promotion for each, then read back
 * that user's promotions and publish both lists on the main thread. The first success fires
 * dataLoadedEvent and later ones fire stepCycleEvent, so the screen builds its pages once and
 * afterwards refreshes them. Location runs beside it: a permission grant records whether GPS is on
 * in locationEnabled, and locationObserver starts LocationUtils updates into location when given
 * true. Every subscription goes into one CompositeDisposable, cleared in onCleared.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard.events

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.content.Context
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.location.LocationManager
import com.bralerex.pokemonpass.domain.model.CurrentEventUIParams
import com.bralerex.pokemonpass.domain.model.ENUM_PROMOTION_STATE
import com.bralerex.pokemonpass.domain.model.LocationsModel
import com.bralerex.pokemonpass.domain.model.Promotion
import com.bralerex.pokemonpass.domain.model.UserModel
import com.bralerex.pokemonpass.domain.model.UserPromotion
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.network.repository.ConfigRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.LocationsRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.PromotionsRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.UserPromotionsRepository
import com.bralerex.pokemonpass.infrastructure.network.repository.UsersRepository
import com.bralerex.pokemonpass.infrastructure.utils.DateUtils
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataAction
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import com.bralerex.pokemonpass.infrastructure.utils.LocationUtils
import com.bralerex.pokemonpass.infrastructure.utils.PromotionUtils
import com.bralerex.pokemonpass.infrastructure.utils.SingleLiveAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The events page: loads the signed-in user's promotions with their places (creating the user
 * promotions that are missing), follows the location permission and the user's location, and
 * works out the background of the event on screen.
 */
class EventsViewModel(app: Application) : AndroidViewModel(app) {

    private val usersRepository = ServiceLocator.get(UsersRepository::class.java)
    private val promotionsRepository = ServiceLocator.get(PromotionsRepository::class.java)
    private val userPromotionsRepository = ServiceLocator.get(UserPromotionsRepository::class.java)
    private val configRepository = ServiceLocator.get(ConfigRepository::class.java)
    private val locationsRepository = ServiceLocator.get(LocationsRepository::class.java)
    /**
     * Holds the load chains and the location subscriptions; clear disposes them but, unlike
     * dispose, leaves the container usable.
     */
    private val disposables = CompositeDisposable()
    private val hasPromotions = ObservableBoolean(false)
    private val locationPermissionGranted = ObservableBoolean(false)
    /**
     * Empty until the first load succeeds; each load replaces both lists together.
     */
    private var promotions: List<Promotion> = emptyList()
    private var userPromotions: List<UserPromotion> = emptyList()
    /**
     * Set only after a success, so if the first load fails the next one still fires
     * dataLoadedEvent.
     */
    private var loaded = false
    private val dataLoadedEvent = LiveDataAction()
    private val stepCycleEvent = LiveDataAction()
    private val customLocationEvent = LiveDataAction()
    /**
     * Exposed only as LiveData, so only onSwipe can fire it.
     */
    private val momentsNavigationEvent = SingleLiveAction<Unit>()
    private val currentEventUIParams = LiveDataActionWithData<CurrentEventUIParams>()
    // LocationUtils' answers: 1 a location (with the debug menu's custom one in place), 2 none.
    private val location = MutableLiveData<Int>()
    private val locationEnabled = MutableLiveData<Boolean>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // While location is on, asks LocationUtils for the user's position.
    private val locationObserver = Observer<Boolean> { enabled ->
        if (enabled == true) disposables.add(LocationUtils.INSTANCE.getUserLocationSubject(app)
                .subscribe({ location.value = it }, { Timber.e(it) }))
    }

    /**
     * The first load starts as soon as the view model is made, before any screen has observed its
     * events.
     */
    init {
        loadData()
    }

    fun dataLoadedEvent() = dataLoadedEvent

    fun stepCycleEvent() = stepCycleEvent

    fun customLocationEvent() = customLocationEvent

    fun momentsNavigationEvent(): LiveData<Unit> = momentsNavigationEvent

    fun currentEventUIParams() = currentEventUIParams

    fun location(): LiveData<Int> = location

    fun locationEnabled(): LiveData<Boolean> = locationEnabled

    fun locationObserver(): Observer<Boolean>? = locationObserver

    fun hasPromotions() = hasPromotions

    // The events binding shows the ball, the dots and the empty text from this flag.
    fun isVisible() = hasPromotions

    fun locationPermissionGranted() = locationPermissionGranted

    fun promotions() = promotions

    fun userPromotions() = userPromotions

    fun disposables() = disposables

    /** Calls the observer once the location permission is granted, and then on each new grant. */
    fun observeLocationPermission(observer: Observer<Boolean>) {
        locationPermissionGranted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Revoking (set to false) also calls back here but does nothing; only a grant
                // reads GPS and notifies.
                if (locationPermissionGranted.get()) {
                    // GPS is checked at grant time only; a later switch in settings is not seen
                    // until the next grant.
                    locationEnabled.value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    observer.onChanged(true)
                }
            }
        })
    }

    /** Redraws the event on screen once LocationUtils has the user's position for the nearby checks. */
    fun updateLocation(result: Int?) {
        // Any other answer, null included, leaves the page as it is.
        if (result == 1) stepCycleEvent.actionOccurred()
    }

    /** Reloads the user promotions, whose steps and states change on the other screens. */
    fun onScreenResumed() = loadData()

    fun onSwipe() = momentsNavigationEvent.actionOccurred(Unit)

    /** The background of the page at the position: its colours, animated while the event is live. */
    fun updateCurrentEvent(userPromotions: List<UserPromotion>, promotions: List<Promotion>, position: Int) {
        // A position past the end, e.g. 3 with three user promotions, or a user promotion whose
        // promotion is not in the list, publishes nothing, and the background stays as it was.
        val userPromotion = userPromotions.getOrNull(position) ?: return
        val promotion = promotions.firstOrNull { it.id == userPromotion.promotionId } ?: return
        // Each missing active colour falls back separately to the companion's defaults.
        currentEventUIParams.actionOccurred(CurrentEventUIParams(promotion.activeColorTop ?: DEFAULT_START_COLOR,
                promotion.activeColorBottom ?: DEFAULT_END_COLOR, isLive(promotion, userPromotion)))
    }

    // A live event runs now and can be taken here: easy-redeem ones anywhere, others nearby.
    private fun isLive(promotion: Promotion, userPromotion: UserPromotion) = PromotionUtils.INSTANCE.isValidPromotion(promotion) &&
            (userPromotion.isEasyRedeem == true || LocationUtils.INSTANCE.isNearbyPromotion(promotion))

    private fun loadData() {
        // take(1) keeps the first value of each source, so a load emits at most once and then
        // ends.
        disposables.add(usersRepository.getLastLoggedInUser().take(1)
                .flatMap { user ->
                    promotionsRepository.getPromotionsFromDb().take(1)
                            .flatMap { promos -> addLocations(promos).toObservable() }
                            .doOnNext { createUserPromotions(user, it) }
                            .flatMap { promos -> userPromotionsRepository.getPromotionsByUserGuid(user.guid).take(1).map { Pair(promos, it) } }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (promos, userPromos) ->
                    promotions = promos
                    userPromotions = userPromos
                    if (loaded) stepCycleEvent.actionOccurred() else dataLoadedEvent.actionOccurred()
                    loaded = true
                    // Fired after every load while custom coordinates are set, not just the first.
                    if (hasCustomLocation()) customLocationEvent.actionOccurred()
                }, { Timber.e(it) }))
    }

    // The places of each promotion (stored ones, then the server's), which the nearby checks
    // measure against.
    private fun addLocations(promotions: List<Promotion>) = configRepository.getConfigFromDb().take(1)
            .flatMap { locationsRepository.getLocations(it.endpoints?.locations ?: "") }
            .onErrorResumeNext(io.reactivex.Observable.empty())
            .reduce(emptyMap<Long, LocationsModel>()) { all, more -> all + more }
            .map { locations ->
                promotions.forEach { promotion -> promotion.concreteLocations = promotion.locations?.mapNotNull { locations[it.toLong()] } }
                // A failed config read or server call becomes an empty stream, so reduce yields
                // the empty seed and the promotions still load, with no places. Several location
                // maps merge with the later one winning on a shared id. Ids with no loaded place
                // are dropped, and a promotion with no location ids keeps null.
                promotions
            }

    // Promotions that arrived after sign-in get their user promotion here, as sign-in makes them.
    private fun createUserPromotions(user: UserModel, promotions: List<Promotion>) = promotions.forEach {
        // Runs for every promotion on every load, whether or not its user promotion exists. A new
        // one starts NotStarted at its first step's position with today's date, and a promotion
        // without an id is stored under -1.
        userPromotionsRepository.insertUserAndPromotion(UserPromotion(null, it.id ?: -1, it, user.guid,
                it.steps?.firstOrNull()?.position, "", false, ENUM_PROMOTION_STATE.NotStarted,
                DateUtils.INSTANCE.getDate(DateUtils.DateFormat.REGULAR_FORMAT), 0, PromotionUtils.INSTANCE.isEasyRedeem(it)))
    }

    // The debug menu's custom coordinates, which LocationUtils puts in place of the user's.
    private fun hasCustomLocation() = getApplication<Application>().getSharedPreferences(DEBUG_PREFS, Context.MODE_PRIVATE)
            .let { it.getFloat("custom_lat", 0f) != 0f || it.getFloat("custom_lon", 0f) != 0f }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        private const val DEBUG_PREFS = "com.bralerex.pokemonpass.infrastructure.debug_menu"
        /**
         * Used when a promotion has no active colours of its own.
         */
        private const val DEFAULT_START_COLOR = "#FF3B5BA5"
        private const val DEFAULT_END_COLOR = "#FF1F3A93"
    }
}
