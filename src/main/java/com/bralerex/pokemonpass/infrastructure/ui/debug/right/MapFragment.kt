/*
 * A debug screen with a map where a position can be picked, recorded in a swipeable history list
 * and pushed as a mock GPS fix. onCreateView binds the layout to the view model, wires the list
 * and the view-model events, then loads the map or asks for location permissions. onMapReady
 * stores the map, fetches the last known location and enables the my-location layer. Long clicks,
 * the last location, mock requests and coordinate events all go through
 * setCoordinatesAndEditTexts. gMap exists only after onMapReady, so any code that draws markers
 * must run after the map has loaded.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.location.LocationProvider
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.MapFragmentBinding
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity
import com.bralerex.pokemonpass.infrastructure.ui.debug.right.history.LocationHistoryItem
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraStickerRewardActivity
import com.bralerex.pokemonpass.infrastructure.ui.scanning.ScanningPermissionActivity
import com.bralerex.pokemonpass.infrastructure.utils.SwipeTouchCallback
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * The same instance is registered in onMapReady as the map's long-click and my-location listener,
 * and as the getMapAsync callback in loadMap.
 */
class MapFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener,
    GoogleMap.OnMapLongClickListener {

    /**
     * Assigned in onCreateView by casting the hosting activity, so the host must implement
     * DebugMenuCallback or the cast throws ClassCastException. It receives the fetched last
     * location and the mock-location error message.
     */
    lateinit var debugMenuCallback: DebugMenuCallback
    interface DebugMenuCallback {
        fun onLocationDebug(location: Location)
        fun showDebugMessage(message: String)
    }

    companion object {

    }

    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * so marker and zoom paths depend on the map having loaded.
     */
    lateinit var gMap: GoogleMap
    lateinit var binding: MapFragmentBinding
    /**
     * The MapView from the binding; this fragment forwards its lifecycle calls to it by hand.
     */
    lateinit var mapView: MapView
    /**
     * Set from the container passed to onCreateView, and only when that container is non-null.
     */
    lateinit var viewGroup: ViewGroup

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), created on first access and
     * then reused.
     */
    private val mapFragmentViewModelDelegate by lazy {
        ViewModelProviders.of(this).get(MapFragmentViewModel::class.java)
    }

    /**
     * EasyPermissions calls this method again once request code 123 (fine location) is granted, so
     * the granted branch then loads the map.
     */
    @AfterPermissionGranted(123)
    @SuppressLint("MissingPermission")
    private fun requestPermissions() {
        // A detached fragment gives null here, which is not true, so it falls into the request
        // branch.
        if (activity?.applicationContext?.let {
                EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == true
        ) {
            viewModel.fineLocationGranted().set(true)
            loadMap()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_request),
                123,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

        // Coarse location is checked separately under code 124, so one call may raise two
        // requests; when it is already held, only the flag is set.
        if (activity?.applicationContext?.let {
                EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } != true
        ) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_request),
                124,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            viewModel.coarseLocationGranted().set(true)
        }
    }

    /**
     * True only when both fine and coarse location are held; it returns false early if the
     * fragment has no activity.
     */
    private fun hasLocationPermission(): Boolean {
        return (EasyPermissions.hasPermissions(
            activity?.applicationContext ?: return false,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) &&
                EasyPermissions.hasPermissions(
                    activity?.applicationContext ?: return false,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ))
    }

    /**
     * The reloaded regions come back through circleRegionsEvent, whose observer draws them on the
     * map.
     */
    private fun refreshState() {
        viewModel.loadCircleRegions()
    }

    /**
     * getMapAsync returns at once; onMapReady runs later, when the map is ready.
     */
    private fun loadMap() {
        viewGroup?.apply {
            mapView.getMapAsync(this@MapFragment)
        }
    }

    /**
     * Runs only while attached and with both permissions. It asks the fused provider for its
     * cached last location. A non-null fix is reported to the host, stored, marked on the map and
     * followed by a region reload. A null fix, when none is cached, is only logged.
     */
    private fun fetchLastLocation() {
        val activity = activity?.applicationContext ?: return
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationServices.getFusedLocationProviderClient(
                activity
            ).lastLocation
                .addOnSuccessListener(object : OnSuccessListener<Location> {
                    override fun onSuccess(it: Location?) {
                        if (it != null) {
                            debugMenuCallback.onLocationDebug(it)
                            viewModel.setLastLocation(it)
                            setCoordinatesAndEditTexts(
                                it.latitude,
                                it.longitude
                            )
                            refreshState()
                        } else {
                            Timber.d("Last location was null dude")
                        }
                    }
                })
        }
    }

    /**
     * onDestroy and onLowMemory always forward to the MapView, while onResume and onPause forward
     * only while both location permissions are held.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (hasLocationPermission()) {
            mapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasLocationPermission()) {
            mapView.onPause()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults,
            this
        )
    }

    /**
     * Opens the system details screen for this app, with a data URI of the form "package:" plus
     * the package name. The flags keep that screen out of the back stack and the recents list.
     */
    fun startInstalledAppDetailsActivity() {
        if (context == null) {
            return
        }

        val intent = Intent()

        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:" + activity?.packageName)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

        activity?.startActivity(intent)
    }

    /**
     * The title is the marker count before the new marker is added, so the first marker is titled
     * "0" and the second "1". Markers are half transparent and draggable. The camera moves without
     * animation and keeps its zoom.
     */
    private fun addMarkerMoveCamera(mLatLng: LatLng) {
        viewModel.markers().apply {
            val markerOptions = MarkerOptions()
            markerOptions.position(mLatLng)
            markerOptions.title(viewModel.markers().size.toString())
            markerOptions.alpha(0.5f)
            markerOptions.draggable(true)
            add(gMap.addMarker(markerOptions))

            gMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.map_fragment,
            container,
            false
        )

        debugMenuCallback = activity as DebugMenuCallback
        mapView = binding.map

        binding.setViewModel(viewModel)

        container?.apply {
            viewGroup = this
        }

        // Initialize items
        binding.recyclerHistory.layoutManager = LinearLayoutManager(context)
        binding.recyclerHistory.itemAnimator = DefaultItemAnimator()
        binding.recyclerHistory.adapter = adapter
        // The adapter is filled once here from the view model's history groups.
        adapter.update(viewModel.historyGroups())

        // Must run before getMapAsync and before the other forwarded lifecycle calls.
        mapView.onCreate(savedInstanceState)

        // Without permissions, the map loads later from requestPermissions once fine location is
        // granted.
        if (hasLocationPermission()) {
            loadMap()
        } else {
            requestPermissions()
        }

        // Repeats the work of setCoordinatesAndEditTexts: it marks the event's position and stores
        // its coordinates.
        viewModel.markerEvent().observe(viewLifecycleOwner) {
            addMarkerMoveCamera(
                LatLng(
                    it.position.latitude,
                    it.position.longitude
                )
            )
            viewModel.setCoordinates(
                it.position.latitude,
                it.position.longitude
            )
        }
        // Each emitted marker is removed from the map.
        viewModel.removeMarkerEvent().observe(viewLifecycleOwner, MarkerRemover)

        viewModel.developerSettingsEvent().observe(viewLifecycleOwner) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
        }
        viewModel.scanningPermissionEvent().observe(viewLifecycleOwner) {
            startActivity(ScanningPermissionActivity.newIntent(requireContext()))
        }
        viewModel.cameraStickerEvent().observe(viewLifecycleOwner) {
            // No promotion: the reward screens with an empty card and sticker
            startActivity(Intent(requireContext(), CameraStickerRewardActivity::class.java))
        }
        viewModel.appDetailsEvent().observe(viewLifecycleOwner) {
            startInstalledAppDetailsActivity()
        }
        // Pushes the event's position as a mock fix; 15f is passed as setMock's third argument.
        viewModel.mockLocationEvent().observe(viewLifecycleOwner) {
            setMock(it.latitude, it.longitude, 15f)
        }
        viewModel.zoomEvent().observe(viewLifecycleOwner) {
            zoomToLocationAt(it)
        }
        // The pair holds latitude first, then longitude; the position is marked and stored before
        // the dashboard opens with true.
        viewModel.coordinatesEvent().observe(viewLifecycleOwner) { coordinates->
            setCoordinatesAndEditTexts(coordinates.first, coordinates.second)
            context?.also {
                startActivity(DashboardActivity.newIntent(it, true))
            }
        }
        viewModel.dashboardEvent().observe(viewLifecycleOwner) {
            context?.also {
                startActivity(DashboardActivity.newIntent(it, true))
            }
        }
        // Each circle gets its own getMapAsync callback, so circles that arrive before the map has
        // loaded are still drawn once it is ready.
        viewModel.circleRegionsEvent().observe(viewLifecycleOwner) { circles ->
            circles.forEach { circle ->
                binding.map.getMapAsync(object : OnMapReadyCallback {
                    override fun onMapReady(googleMap: GoogleMap) {
                        googleMap.addCircle(circle)
                    }
                })
            }
        }

        // Attaches the swipe-to-delete callback to the history list.
        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(binding.recyclerHistory)

        return binding.root
    }

    private fun zoomToLocationAt(zoom: Float) {
        val latitude = viewModel.latitudeText.get()?.toDoubleOrNull() ?: 39.248622
        val longitude = viewModel.longitudeText.get()?.toDoubleOrNull() ?: -94.594846
        val location = LatLng(latitude, longitude)
        gMap.apply {
            moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
        }
    }

    /**
     * The common sink for picked positions: it marks the position on the map and writes it to the
     * view model.
     */
    fun setCoordinatesAndEditTexts(lat: Double, lng: Double) {
        addMarkerMoveCamera(LatLng(lat, lng))
        viewModel.setCoordinates(lat, lng)
    }

    /**
     * The listeners are set before gMap is stored, and fetchLastLocation needs gMap for its
     * marker. When the fragment is detached, the return leaves onMapReady after the button
     * setting, and the my-location layer stays off.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.apply {
            setOnMapLongClickListener(this@MapFragment)
            setOnMyLocationButtonClickListener(this@MapFragment)
            setOnMyLocationClickListener(this@MapFragment)
        }

        gMap = googleMap

        fetchLastLocation()

        gMap.apply {
            uiSettings.isMyLocationButtonEnabled = true
            if (ContextCompat.checkSelfPermission(activity?.applicationContext ?: return, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
                isMyLocationEnabled = true
            }
        }
    }

    /**
     * Fetched again on each setMock call.
     */
    private var locMgr: LocationManager? = null

    // Pushes the given position through a GPS test provider as a mock location
    private fun setMock(lat: Double, lng: Double, alt: Float) {
        // The test provider is added, enabled, given AVAILABLE status and only then sent the
        // location. Any exception, such as a SecurityException when the app may not mock
        // locations, skips the map update and shows an error through the host.
        locMgr = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        try {
            locMgr?.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, false, false, false, Criteria.POWER_LOW, Criteria.ACCURACY_FINE)
            val mockLocation = Location(LocationManager.GPS_PROVIDER)
            mockLocation.latitude = lat
            mockLocation.longitude = lng
            mockLocation.accuracy = alt
            mockLocation.altitude = 0.9
            mockLocation.accuracy = 500f
            // A time and an elapsed realtime are set so the location is complete;
            // setTestProviderLocation rejects locations missing time, elapsed realtime or accuracy.
            mockLocation.time = System.currentTimeMillis()
            mockLocation.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            locMgr?.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locMgr?.setTestProviderStatus(
                LocationManager.GPS_PROVIDER,
                LocationProvider.AVAILABLE,
                null,
                System.currentTimeMillis()
            )
            locMgr?.setTestProviderLocation(LocationManager.GPS_PROVIDER, mockLocation)
            setCoordinatesAndEditTexts(lat, lng)
        } catch (e: Exception) {
            debugMenuCallback.showDebugMessage(getString(R.string.error_mock_location))
        }
    }

    /**
     * Only logs the tapped location's longitude.
     */
    override fun onMyLocationClick(location: Location) {
        Timber.d("ayyy ${location.longitude}")
    }

    /**
     * Marks and stores the position, then inserts a history item at index 0 so the newest entry is
     * on top. Its first argument is the history count before the insert, so the third pick gets 2.
     */
    override fun onMapLongClick(lng: LatLng?) {
        if (lng != null) {
            setCoordinatesAndEditTexts(lng.latitude, lng.longitude)
            viewModel.addHistoryItem(
                0,
                LocationHistoryItem(
                    viewModel.historyItems().size,
                    viewModel,
                    lng.latitude,
                    lng.longitude
                )
            )
        }
    }

    /**
     * Shared by onCreateView, which fills it, and the swipe callback, which reads items by
     * position.
     */
    val adapter = GroupAdapter<ViewHolder>()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val grayDelegate by lazy {
        ContextCompat.getColor(requireContext(), R.color.gray)
    }

    /**
     * Dragging is disabled because onMove returns false. A swipe removes the view model's history
     * item at the swiped adapter position.
     */
    private val touchCallbackDelegate by lazy {
        object : SwipeTouchCallback(gray) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, p1: Int) {
                val item = adapter.getItem(viewHolder.adapterPosition)
                viewModel.removeHistoryItem(viewHolder.adapterPosition)
            }
        }
    }

    /**
     * Returning true consumes the click, so the map does not run its default recentring on the
     * user's location.
     */
    override fun onMyLocationButtonClick(): Boolean {
        return true;
    }

    /**
     * Plain getters over the lazy delegates, so each value is built on first use.
     */
    private val gray get() = grayDelegate
    private val viewModel get() = mapFragmentViewModelDelegate
    private val touchCallback get() = touchCallbackDelegate
}
