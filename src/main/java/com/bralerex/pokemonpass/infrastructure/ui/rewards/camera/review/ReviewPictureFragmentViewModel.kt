/*
 * Serves the review screen. picture() reads the captured bitmap from ImageCache, and onSaveClicked
 * writes it to the device gallery off the main thread. Navigation and permission prompts go
 * through the activity's CameraActivityViewModel, which the fragment must assign before any click.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.review

import android.Manifest
import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import com.bralerex.pokemonpass.infrastructure.data.cache.ImageCache
import com.bralerex.pokemonpass.infrastructure.di.ServiceLocator
import com.bralerex.pokemonpass.infrastructure.ui.rewards.camera.CameraActivityViewModel
import com.bralerex.pokemonpass.infrastructure.utils.LiveDataActionWithData
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** Review of the captured picture (ImageCache key "TITLE"): save it to the gallery, or go back to the camera. */
class ReviewPictureFragmentViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Reading it before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: CameraActivityViewModel
    val actionPictureSaved = LiveDataActionWithData<String>()
    private val disposables = CompositeDisposable()

    fun picture(): Bitmap? = ServiceLocator.get(ImageCache::class.java).getImage(PICTURE_KEY)

    /** Save: without the storage permission the activity explains why it is needed. */
    fun onSaveClicked() {
        val app = getApplication<Application>()
        // The permission is checked on every tap, so a grant given later takes effect on the next
        // save.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activityViewModel.savePicture()
            return
        }
        // The time stamp keeps titles distinct between saves. insertImage returns null on failure,
        // and Maybe.fromCallable then completes empty, so no toast is shown and nothing is logged.
        disposables.add(Maybe.fromCallable<String> {
            MediaStore.Images.Media.insertImage(app.contentResolver, picture(), "sticker_" + System.currentTimeMillis(), null)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ actionPictureSaved.actionOccurred(it) }, { Timber.e(it) }))
    }

    /** Back to the camera. */
    fun onBackClicked() = activityViewModel.goBack()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes a save still running, so its result is not delivered after the screen
        // is gone.
        disposables.clear()
    }

    companion object {
        const val PICTURE_KEY = "TITLE"
    }
}
