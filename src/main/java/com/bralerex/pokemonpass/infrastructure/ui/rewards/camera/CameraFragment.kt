package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.support.media.ExifInterface
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.Toast
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.CameraBindingBase
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache
import com.bralerex.pokemonpass.infrastructure.injection.InstanceProvider
import com.bralerex.pokemonpass.infrastructure.utils.AnalyticsHelper
import com.bralerex.pokemonpass.infrastructure.utils.rotate
import com.bralerex.pokemonpass.infrastructure.ui.custom.CameraStickerView
import logging.log.Logger
import java.io.ByteArrayInputStream
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

class CameraFragment : Fragment(), ActivityCompat.OnRequestPermissionsResultCallback{

    //region Private Variables

    private val cameraFragmentViewModel: CameraFragmentViewModel by lazy {
        ViewModelProviders.of(this).get(CameraFragmentViewModel::class.java)
    }

    //viewModel para camptura de imagenes y recuperación de sticker/url
    lateinit var binding: CameraBindingBase

    var activityViewModel: CameraActivityViewModel? = null
    private lateinit var cameraTextureView: AutoFitTextureView

    /**
     * An additional thread for running tasks that shouldn't block the UI.
     */
    private lateinit var currentBackgroundThread: HandlerThread
    /**
     * Set in onOpened; reading it before the camera has opened throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentCameraDevice: CameraDevice
    private lateinit var currentPreviewSize: Size
    private lateinit var backgroundHandler: Handler
    private lateinit var imageReader: ImageReader
    private lateinit var reusablePreviewRequestBuilder: CaptureRequest.Builder
    private lateinit var currentPreviewRequest: CaptureRequest

    /**
     * The state of camera API.
     */
    private var currentPreviewState = STATE_PREVIEW

    /**
     * Orientation of the camera sensor
     */
    private var sensorOrientation = 0

    /**
     * Current ID for the camera
     */
    private lateinit var currentCameraId: String

    /**
     * When we call setRepeatingRequest on the CameraCaptureSession, we are instructing it to continuously
     * display a viewfinder. When we are going to capture a still image, we will need to invoke
     * CameraCaptureSession.stopRepeating before capturing a still image
     */
    private var currentCaptureSession: CameraCaptureSession? = null

    /**
     * A [Semaphore] to prevent the app from exiting before closing the camera.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    //endregion

    //region Android Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Rotation follows the sensor while previewing. It is locked only when a still picture is
        // taken.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        binding = DataBindingUtil.inflate<CameraBindingBase>(inflater, R.layout.camera_fragment, container, false)
        binding.viewModel = cameraFragmentViewModel
        binding.textureView.isOpaque
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraTextureView = binding.textureView
        // Each new view starts in the preview state, so a previous capture's state does not carry
        // over.
        currentPreviewState = STATE_PREVIEW

        activity?.let {
            activityViewModel = ViewModelProviders.of(it).get(CameraActivityViewModel::class.java)
        }

        AnalyticsHelper.logScreen(activity as Activity, "rewards:camera:detail")
        retrieveStickerImage()
    }

    /**
     * Init observers for camera events
     */
    private fun initObservers() {
        //Camera
        cameraFragmentViewModel.actionTakePhoto.observe(this, Observer<Boolean> {
            // The flash overlay runs on the UI thread, while the capture starts immediately
            // without waiting for it.
            activity?.runOnUiThread { shotAnimation() }
            takePicture()
        })

        //Download
        cameraFragmentViewModel.actionDownloadedPicture.observe(this) {
            requireView().findViewById<CameraStickerView>(R.id.stickerView)!!
                    .addStickerImage(it)
        }

        //Close
        cameraFragmentViewModel.actionGoBack.observe(this) {
            fragmentManager?.popBackStack()
        }
    }

    // The support library's Fragment has no requireView(): the view, which exists from
    // onCreateView to onDestroyView.
    private fun requireView(): View = view!!

    /**
     * Check if WRITE permission is allow by user
     */
    private fun checkWritePermission() {
        return activity?.applicationContext?.let {
            if (ContextCompat.checkSelfPermission(
                            it, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            } else requestFilePermission()
        } ?: requestFilePermission()
    }

    /**
     * Request WRITE permission to be stored in device
     */
    private fun requestFilePermission() {
        if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            activityViewModel?.savePicture()
        } else
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_FILE_WRITE_PERMISSION)
    }

    /**
     * Retrieve sticker to display on camera view
     */
    private fun retrieveStickerImage() {
        // A missing or non-string argument becomes an empty URL, and then no sticker is requested.
        val stickerUrl = arguments?.get("REWARD_STICKER_IMAGE") as? String ?: ""
        if (stickerUrl.isNotEmpty())
            cameraFragmentViewModel.downloadOrGetSticker(stickerUrl)
    }

    /**
     * Shot animation
     */
    private fun shotAnimation() {
        val animation = requireView().findViewById<View>(R.id.shotOverlay)!!
        animation.visibility = View.VISIBLE

        val anim = AlphaAnimation(1f, 0.0f)
        // Fades the overlay from fully opaque to clear in 100 ms, then hides it.
        anim.duration = 100
        anim.setAnimationListener(object :  Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                requireView().findViewById<View>(R.id.shotOverlay)!!
                        .visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        requireView().findViewById<View>(R.id.shotOverlay)!!
                .startAnimation(anim)
    }

    override fun onResume() {
        super.onResume()
        // The background thread must exist before openCamera, because backgroundHandler is given
        // to the image reader and to CameraManager.openCamera.
        startBackgroundThread()
        cameraFragmentViewModel.buttonVisible.set(true)
        cameraFragmentViewModel.progressVisible.set(false)
        // When the surface already exists on resume, onSurfaceTextureAvailable will not fire
        // again, so the camera is opened directly.
        if (cameraTextureView.isAvailable)
            openCamera(cameraTextureView.width, cameraTextureView.height)
        else
            cameraTextureView.surfaceTextureListener = surfaceTextureListener
        checkWritePermission()
    }

    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * Open review screen to show final image
     */
    private fun openReviewScreen() {
        binding.viewModel?.progressVisible?.set(false)
        // The 50 ms post runs on the main thread. When no context or configuration is available,
        // portrait is reported.
        Handler(Looper.getMainLooper()).postDelayed({
            val orientation: Int =
                    context?.let {
                        if (it.resources == null || it.resources.configuration == null) {
                            Configuration.ORIENTATION_PORTRAIT
                        } else {
                            it.resources.configuration.orientation
                        }
                    } ?: run {
                        Configuration.ORIENTATION_PORTRAIT
                    }

            val args = Bundle()
            args.putInt(ORIENTATION, orientation)
            activityViewModel?.sendOrientation(args)
        }, 50)
    }

    //endregion

    //region Permissions

    /**
     * Request camera permission
     */
    private fun requestCameraPermission() {
        // When a rationale should be shown, the screen is left instead of asking again.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            activityViewModel?.goBack()
        }
        else
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 126)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_FILE_WRITE_PERMISSION -> {
                // An empty result array means the request was interrupted, and nothing is done.
                if (grantResults.isNotEmpty()) {
                    if (grantResults.first() == PackageManager.PERMISSION_DENIED)
                        activityViewModel?.savePicture()
                    else if (grantResults.first() != PackageManager.PERMISSION_GRANTED)
                        Logger.error("Error getting permissions")
                }
            }
            // 126 is the request code used by requestCameraPermission.
            126 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults.first() == PackageManager.PERMISSION_DENIED)
                        activityViewModel?.goBack()
                    else if (grantResults.first() != PackageManager.PERMISSION_GRANTED)
                        Logger.error("Error getting permissions")
                }
            }
        }
    }

    //endregion

    //region Camera

    /**
     * [TextureView.SurfaceTextureListener] handles several lifecycle events on a
     * [TextureView].
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(texture: SurfaceTexture,
                                               width: Int, height: Int) {
            openCamera(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture,
                                                 width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }

    /**
     * A [CameraDevice.StateCallback] is used to be notified when the camera opens, closes, or
     * disconnects.
     */
    private val cameraStateListener = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            // This method is called when the camera is opened.  We start camera preview here.
            cameraOpenCloseLock.release()
            currentCameraDevice = cameraDevice
            createCameraPreviewSession()
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            currentCameraDevice = cameraDevice
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            currentCameraDevice = cameraDevice
            activity?.finish()
        }
    }

    /**
     * A reference to a listener for when the a new photo is available to be saved.
     */
    private val onImageAvailableListener = ImageReader.OnImageAvailableListener {
        // This runs on backgroundHandler's thread. The bytes are a complete JPEG from the single
        // plane of the image.
        val startTime = System.currentTimeMillis()
        val image = it.acquireNextImage()
        val buffer = image.planes.first().buffer

        val bytes = ByteArray(buffer.capacity())
        buffer.get(bytes)
        combineImages(bytes)
        openReviewScreen()
        // Closing the image frees one of the MAX_IMAGES reader slots for the next capture.
        image.close()

        Logger.debug("[DEBUG] Image Available Time: %s",System.currentTimeMillis() - startTime)
    }

    /**
     * A [CameraCaptureSession.CaptureCallback] that handles events related to JPEG capture.
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {

        private fun captureResult(partialResult: CaptureResult, partial: Boolean) {
            Logger.debug("[DEBUG] captureCallback: OUTER\n%s | %s | %s",
                    currentPreviewState, partial, partialResult)

            // The capture state machine moves from PREVIEW through WAITING_LOCK, optionally
            // WAITING_PRECAPTURE and WAITING_NON_PRECAPTURE, to PICTURE_TAKEN. Transitions happen
            // only inside this callback or in lockFocus and runPrecaptureSequence.
            when (currentPreviewState) {
                // We have nothing to do when the camera preview is running normally.
                STATE_PREVIEW -> {}
                // If we finished focusing on the image and FOCUS_STATE is still active in
                // subsequent call, we proceed to the capture stage
                STATE_WAITING_LOCK -> {
                    val afState: Int? = partialResult.get(CaptureResult.CONTROL_AF_STATE)
                    val aeState = partialResult.get(CaptureResult.CONTROL_AE_STATE)
                    Logger.debug("[DEBUG] captureCallback: STATE_WAITING_LOCK\n%s | %s", afState, aeState)

                    when {
                        // A null AF state means the device reports no autofocus state, so the
                        // picture is taken straight away rather than waiting for a lock.
                        afState == null -> {
                            currentPreviewState = STATE_PICTURE_TAKEN
                            captureStillPicture()
                        }

                        CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                                || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState -> {

                            // CONTROL_AE_STATE can be null on some devices
                            if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                                currentPreviewState = STATE_PICTURE_TAKEN
                                captureStillPicture()
                            } else {
                                runPrecaptureSequence()
                            }
                        }
                    }
                }
                // Wait until the pre-capture sequence has started
                STATE_WAITING_PRECAPTURE -> {
                    val aeState = partialResult.get(CaptureResult.CONTROL_AE_STATE)

                    // A null AE state also advances, so devices without AE reporting do not stall
                    // here.
                    if (aeState == null
                            || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                            || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        currentPreviewState = STATE_WAITING_NON_PRECAPTURE
                    }
                }
                // If we finished waiting for non-pre-capture state, then proceed to the capture stage
                STATE_WAITING_NON_PRECAPTURE -> {
                    val aeState = partialResult.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        currentPreviewState = STATE_PICTURE_TAKEN

                        captureStillPicture()
                    }
                }
                STATE_PICTURE_TAKEN -> {
                    // Partial results are ignored here, so unlockFocus runs only on a completed
                    // result.
                    if (!partial)
                        unlockFocus()
                }
            }
        }

        // Partial results are passed on with partial = true, and completed results with false; the
        // PICTURE_TAKEN branch relies on this flag.
        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest,
                                         partialResult: CaptureResult) = captureResult(partialResult, true)

        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest,
                                        result: TotalCaptureResult) = captureResult(result, false)
    }

    /**
     * Sets up the preview size, the image reader and the camera id.
     */
    private fun setUpCameraOutputs(width: Int, height: Int) {
        val activity = this.activity
        val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Iterate through the list of cameras on the device
            manager.cameraIdList.forEach { cameraId ->
                val cameraCharacteristics = manager.getCameraCharacteristics(cameraId)
                val facingCamera = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)

                // Check the lens facing against the selected camera
                val availableFormats = if (cameraFragmentViewModel.cameraId == 1) {
                    facingCamera == null || facingCamera != CameraCharacteristics.LENS_FACING_FRONT
                }
                else !(cameraFragmentViewModel.cameraId == 0
                        && facingCamera != null && facingCamera == CameraCharacteristics.LENS_FACING_BACK)

                if (availableFormats) {
                    // We use SCALER_STREAM_CONFIGURATION_MAP because we know the JPEG to be a sub-set of
                    // the available camera formats in the device

                    val configMap = cameraCharacteristics
                            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

                    // Cameras without a configuration map are skipped
                    if(configMap != null) {
                        // configMap will include an array of sizes, where format will tell you what pixel format that sizee represent
                        val outputFormat = ImageFormat.JPEG

                        // In order to find which aspects ratios, pixel dimensions we can work with on a certain device,
                        // we need to run configMap.getOutputSizes(<output_format>), which will return an array Size entires
                        val outputSizes = configMap.getOutputSizes(outputFormat)

                        // Max size for output Sizes
                        val largest = Collections.max(Arrays.asList(*outputSizes),
                                CameraSizeUtils.CompareSizesByArea())

                        // Retrieve application display
                        val display = activity.windowManager.defaultDisplay
                        val rotation = display.rotation

                        // Get sensor orientation
                        sensorOrientation = cameraCharacteristics
                                .get(CameraCharacteristics.SENSOR_ORIENTATION) ?: -1

                        // Swap the dimensions if needed
                        val swappedDimensions = when (rotation) {
                            // Example: a phone held upright (ROTATION_0) with a 90 degree sensor
                            // swaps the dimensions, so the view height is matched against the
                            // preview width.
                            Surface.ROTATION_0, Surface.ROTATION_180 -> sensorOrientation == 90 || sensorOrientation == 270
                            Surface.ROTATION_90, Surface.ROTATION_270 -> sensorOrientation == 0 || sensorOrientation == 180
                            else -> {
                                Logger.error("Display rotation is invalid: $rotation")
                                false
                            }
                        }

                        // Get the view real width and height
                        val displaySize = Point()
                        activity.windowManager.defaultDisplay.getSize(displaySize)
                        var rotatedPreviewWidth: Int
                        var rotatedPreviewHeight: Int
                        var maxPreviewWidth: Int
                        var maxPreviewHeight: Int

                        rotatedPreviewWidth = width
                        rotatedPreviewHeight = height
                        maxPreviewWidth = displaySize.x
                        maxPreviewHeight = displaySize.y

                        if (swappedDimensions) {
                            rotatedPreviewWidth = height
                            rotatedPreviewHeight = width
                            maxPreviewWidth = displaySize.y
                            maxPreviewHeight = displaySize.x
                        }

                        // To ensure that we are not using a prev image with a big size
                        if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                            maxPreviewWidth = MAX_PREVIEW_WIDTH
                        }

                        if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                            maxPreviewHeight = MAX_PREVIEW_HEIGHT
                        }

                        // We limit the available size to those that are bigger in size than the smaller desired
                        // preview size and smaller (or equal) in size than our maximum visible size
                        val previewSize = configMap.getOutputSizes(SurfaceTexture::class.java)

                        currentPreviewSize = CameraSizeUtils.chooseOptimalSize(previewSize,
                                rotatedPreviewWidth, rotatedPreviewHeight,
                                maxPreviewWidth, maxPreviewHeight, largest)

                        // The still JPEG is read at the chosen preview size, not at `largest`.
                        // MAX_IMAGES is the most images that can be held at once; acquireNextImage
                        // throws if that many are still open, which is why each image is closed
                        // after use.
                        imageReader = ImageReader.newInstance(currentPreviewSize.width, currentPreviewSize.height,
                                outputFormat, MAX_IMAGES)

                        imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)

                        // We fit the aspect ratio of TextureView to the size of preview we picked
                        val orientation = resources.configuration.orientation

                        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                            cameraTextureView.setAspectRatio(currentPreviewSize.width, currentPreviewSize.height)
                        else cameraTextureView.setAspectRatio(currentPreviewSize.height, currentPreviewSize.width)

                        currentCameraId = cameraId

                        // Kotlin doesn't support breaks and continues from a forEach
                        return
                    }
                }
            }
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
        catch (e: NullPointerException) { showToast(getString(R.string.camera_error)) }
    }

    /**
     * Opens the camera specified by [currentCameraId].
     */
    private fun openCamera(width: Int, height: Int) {
        val activity = activity

        if (activity != null && ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            //Setup camera outputs
            setUpCameraOutputs(width, height)
            configureTransform(width, height)

            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // Wait for camera to open
                if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                    //recreate activity
                    val isRecreate = activity.intent?.getBooleanExtra(RECREATED, false)
                    isRecreate?.let{
                        if(it) activity.finish()
                        else{
                            activity.intent?.putExtra(RECREATED, true)
                            activity.startActivity(activity.intent)
                            activity.finish()
                        }
                    } ?: activity.finish()

                    return
                }
                manager.openCamera(currentCameraId, cameraStateListener, backgroundHandler)
            }
            catch (e: CameraAccessException) {
                cameraOpenCloseLock.release()
                Logger.debug(e)
            }
            catch (e: InterruptedException) {
                // The interrupt is rethrown as a RuntimeException, so the open attempt is not
                // silently dropped.
                throw RuntimeException("Interrupted while trying to lock camera opening.", e)
            }
        } else requestCameraPermission()
    }

    /**
     * Closes the current [CameraDevice].
     */
    private fun closeCamera() {
        try {
            // Waiting for the permit makes closing block until any open in progress has reported
            // back.
            cameraOpenCloseLock.acquire()
            currentCaptureSession?.close()
            currentCaptureSession = null
            currentCameraDevice.close()
            imageReader.close()
        }
        catch (oe: Exception) { Logger.error("Error boss") }
        finally { cameraOpenCloseLock.release() }
    }

    /**
     * Starts a background thread and its [Handler].
     */
    private fun startBackgroundThread() {
        currentBackgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(currentBackgroundThread.looper)
    }

    /**
     * Stops the background thread and its [Handler].
     */
    private fun stopBackgroundThread() {
        currentBackgroundThread.quitSafely()

        try {
            currentBackgroundThread.join()
        }
        catch (e: InterruptedException) { Logger.debug(e) }
    }

    //endregion

    //region Camera Capture Session

    private fun createCameraPreviewSession() {
        try {
            // We configure the size of default buffer to be the size of camera preview we want
            val texture = cameraTextureView.surfaceTexture
            texture?.setDefaultBufferSize(currentPreviewSize.width, currentPreviewSize.height)

            // This is the output Surface we need to start preview
            val surface = Surface(texture)

            // We set up a CaptureRequest.Builder with the output Surface
            reusablePreviewRequestBuilder = currentCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            reusablePreviewRequestBuilder.addTarget(surface)

            // Here, we create a CameraCaptureSession for camera preview
            currentCameraDevice.createCaptureSession(
                    Arrays.asList(surface, imageReader.surface),
                    object : CameraCaptureSession.StateCallback() {

                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                            // When the session is ready, we start displaying the preview
                            currentCaptureSession = cameraCaptureSession
                            try {
                                // Auto focus should be continuous for camera preview
                                reusablePreviewRequestBuilder.set(
                                        CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

                                // Finally, we start displaying the camera preview
                                currentPreviewRequest = reusablePreviewRequestBuilder.build()
                                currentCaptureSession?.setRepeatingRequest(currentPreviewRequest,
                                        captureCallback, backgroundHandler)
                            }
                            catch (e: CameraAccessException) { Logger.debug(e) }
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) = showToast("Failed")
            }, null)
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
    }

    /**
     * Configures the necessary [Matrix] transformation to [cameraTextureView].
     * This method should be called after the camera preview size is determined in
     * setUpCameraOutputs and also the size of [cameraTextureView] is fixed.
     *
     * @param viewWidth  The width of [cameraTextureView]
     * @param viewHeight The height of [cameraTextureView]
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val activity = activity ?: return
        val rotation = activity.windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // Width and height are swapped on purpose, because in the 90/270 case the buffer is laid
        // out rotated relative to the view.
        val bufferRect = RectF(0f, 0f, currentPreviewSize.height.toFloat(),
                currentPreviewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // The larger of the two ratios is used so the preview fills the view and is cropped
            // rather than letterboxed. Example: a 1920x1080 preview in a 2000x1000 view gives
            // max(1000/1080, 2000/1920) = max(0.926, 1.042) = 1.042.
            val scale = Math.max(
                    viewHeight.toFloat() / currentPreviewSize.height,
                    viewWidth.toFloat() / currentPreviewSize.width)
            matrix.postScale(scale, scale, centerX, centerY)
            // Surface.ROTATION_90 is 1 and ROTATION_270 is 3, so this rotates by -90 or +90
            // degrees respectively, turning the sensor-oriented buffer back to the display
            // orientation.
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }

        cameraTextureView.setTransform(matrix)
    }

    //endregion

    //region Save images

    /**
     * Initiate a still image capture.
     */
    private fun takePicture() = lockFocus()

    /**
     * Lock the focus as the first step for a still image capture.
     */
    private fun lockFocus() {
        try {
            // This is how to tell the camera to lock focus
            reusablePreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)

            // Tell #captureCallback to wait for the lock
            currentPreviewState = STATE_WAITING_LOCK
            currentCaptureSession?.capture(reusablePreviewRequestBuilder.build(),
                    captureCallback, backgroundHandler)
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
    }

    /**
     * Run the pre-capture sequence for capturing a still image. This method should be called when
     * we get a response in [captureCallback] from [lockFocus].
     */
    private fun runPrecaptureSequence() {
        try {
            // This is how to tell the camera to trigger
            reusablePreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)

            // Tell #captureCallback to wait for the pre-capture sequence to be set
            currentPreviewState = STATE_WAITING_PRECAPTURE
            currentCaptureSession?.capture(reusablePreviewRequestBuilder.build(), captureCallback,
                    backgroundHandler)
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
    }

    /**
     * Capture a still picture. This method should be called when we get a response in
     * [captureCallback] from [lockFocus].
     */
    private fun captureStillPicture() {
        AnalyticsHelper.logEvent("Take_Photo", null)
        //Change phone orientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        try {
            val activity = activity ?: return

            val captureBuilder = currentCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(imageReader.surface)

                // Use the same AF mode as the preview.
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                val rotation = activity.windowManager.defaultDisplay.rotation
                set(CaptureRequest.JPEG_ORIENTATION, getOrientation(rotation))
            }

            currentCaptureSession?.apply {
                // The repeating preview is stopped first so the still request is not interleaved
                // with preview frames.
                stopRepeating()
                // With a null handler, the callback is delivered on this thread's looper. Here
                // that is the background thread, because this is called from captureCallback.
                capture(captureBuilder.build(), captureCallback, null)
            }
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
    }

    /**
     * Orientation of jpeg picture received from user device
     */
    private fun getOrientation(rotation: Int) =
            (ORIENTATIONS.get(rotation) + sensorOrientation + 270) % 360

    /**
     * Unlock the focus. This method should be called when still image capture sequence is
     * finished.
     */
    private fun unlockFocus() {
        try {
            // Reset the auto-focus trigger
            reusablePreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)

            currentCaptureSession?.capture(reusablePreviewRequestBuilder.build(), captureCallback,
                    backgroundHandler)
            currentPreviewState = STATE_PREVIEW
        }
        catch (e: CameraAccessException) { Logger.debug(e) }
    }

    /**
     * Shows a [Toast] on the UI thread.
     *
     * @param text The message to show
     */
    private fun showToast(text: String) {
        val activity = activity
        activity?.runOnUiThread {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Constants
     */
    companion object {

        const val REQUEST_FILE_WRITE_PERMISSION = 2
        const val ORIENTATION = "ORIENTATION"
        const val MAX_IMAGES = 2

        private const val MAX_PREVIEW_WIDTH = 1920
        private const val MAX_PREVIEW_HEIGHT = 1080
        private const val RECREATED = "recreated"

        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_WAITING_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4

        // Conversion from screen rotation to JPEG orientation from user device
        private val ORIENTATIONS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 90)
            append(Surface.ROTATION_90, 0)
            append(Surface.ROTATION_180, 270)
            append(Surface.ROTATION_270, 180)
        }

        /**
         * Takes no arguments; the sticker URL is read from the "REWARD_STICKER_IMAGE" argument
         * when present.
         */
        fun newInstance() = CameraFragment()

    }

    /**
     * Combine image taken with sticker image
     */
    private fun combineImages(byteArray: ByteArray) {
        //get bitmap source rotate if needed
        val pictureImage = rotateBitmapIfNeeded(byteArray)

        val config: Bitmap.Config = Bitmap.Config.ARGB_8888
        val sWidth: Int
        val sHeight: Int

        val orientation = resources.configuration.orientation
        // The output canvas follows the screen orientation. Example: a 1440x1080 preview gives a
        // 1440x1080 canvas in landscape and a 1080x1440 canvas in portrait.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            sWidth =  currentPreviewSize.width
            sHeight =  currentPreviewSize.height
        }
        else {
            sWidth = currentPreviewSize.height
            sHeight = currentPreviewSize.width
        }

        //Sticker area
        val stickerAreaWidth = requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.right -
               requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.left

        val stickerAreaHeight = requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.bottom -
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.top

        val pWidth: Int
        val pHeight: Int

        pWidth = stickerAreaWidth
        pHeight = stickerAreaHeight

        // Scale from the sticker area to the picture, the smaller side decides the factor
        val widthRatio = sWidth * 1.0f / pWidth
        val heightRatio = sHeight * 1.0f / pHeight
        // The smaller ratio is used. Example: a 720x1000 sticker area on a 1080x1440 canvas gives
        // 1.5 and 1.44, so factor is 1.44.
        val factor = if (widthRatio < heightRatio) widthRatio else heightRatio

        //sticker image
        val cWidth = (requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.right -
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.left)*
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.scaleFactor

        val cHeight = (requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.bottom -
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.top)*
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.scaleFactor

        // Centers the scaled sticker within its unscaled bounds, then adds the drag translation.
        // Example: left 100, width 200, scaleFactor 1.5 gives cWidth 300 and an offset of 100 +
        // (200 - 300) / 2 = 50 before translation.
        var offsetx =
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.left.toFloat() +
                ((requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.right -
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.left) -
                cWidth)/2 + requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.translationX

        var offsety =
                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.top +
                        ((requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.bottom -
                                requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.top) -
                                cHeight)/2 + requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.translationY

        val transferCWidth = cWidth * factor
        val transferCHeight = cHeight * factor
        // This term pulls the sticker toward the area center by (1 - factor). It is applied below
        // only on the axis whose ratio is exactly 1.
        val transferXFactor = (1.0f - factor) * ((pWidth / 2f) - offsetx)
        val transferYFactor = (1.0f - factor) * ((pHeight / 2f) - offsety)

        offsetx *= widthRatio
        if(widthRatio == 1f) offsetx += transferXFactor

        offsety *= heightRatio
        if(heightRatio == 1f) offsety += transferYFactor

        val result = Bitmap.createBitmap(sWidth, sHeight, config)
        val canvas = Canvas(result)
        canvas.save()

        val sRect = RectF(0f, 0f, sWidth.toFloat(), sHeight.toFloat())
        // The photo is stretched to fill the whole canvas, whatever its own aspect ratio.
        canvas.drawBitmap(pictureImage, null, sRect, null)
        canvas.restore()

        //Sticker
        canvas.save()
        val rotationAngle = requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.findViewById<ImageView>(R.id.stickerImage)!!.rotation
        // Rotates around the sticker's center on the canvas, matching the ImageView's rotation
        // about its own center.
        canvas.rotate(rotationAngle, offsetx+transferCWidth/2, offsety+transferCHeight/2)
        val cRect = RectF(offsetx, offsety, offsetx+transferCWidth, offsety+transferCHeight)
        canvas.drawBitmap(requireView().findViewById<CameraStickerView>(R.id.stickerView)!!.stickerBitmap, null, cRect, null)
        canvas.restore()

        val rewardImageCache = InstanceProvider.uniqueInstance(ImageCache::class.java)
        // Every capture is saved under the same key.
        rewardImageCache.saveImage("TITLE", result)
    }

    /**
     * Check image orientation and rotate if needed
     */
    private fun rotateBitmapIfNeeded(byteArray: ByteArray): Bitmap {
        var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        val ei = ExifInterface(ByteArrayInputStream(byteArray))
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three pure rotations are handled. Mirrored or transposed EXIF values map to 0
        // degrees.
        if (orientation != ExifInterface.ORIENTATION_NORMAL) {
            val angle = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            bitmap = rotate(bitmap, angle)
        }

        return bitmap
    }

    //endregion

}
