/*
 * Gates the scanner on the camera permission, which each onResume reads. While the permission is
 * missing, showButton reveals the allow button, whose tap asks the system through
 * requestPermissions. Once it is granted, the scanner is started and this screen finished, so back
 * skips it.
 */
package com.bralerex.pokemonpass.infrastructure.ui.scanning

import android.Manifest
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.ScanningPermissionActivityBinding

/** Asks for the camera before the scanner opens; once it is allowed, the scanner takes its place. */
class ScanningPermissionActivity : AppCompatActivity() {

    /**
     * Created on first use, which is the binding in onCreate.
     */
    private val viewModel: ScanningPermissionActivityViewModel by lazy { ViewModelProviders.of(this).get(ScanningPermissionActivityViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ScanningPermissionActivityBinding>(this, R.layout.scanning_permission_activity).setViewModel(viewModel)
        viewModel.requestPermissionAction.observe(this) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    // Also runs when the permission dialog closes.
    override fun onResume() {
        super.onResume()
        val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // showButton starts false, so the button stays hidden until this first check.
        viewModel.showButton.set(!granted)
        if (granted) {
            startActivity(ScanningActivity.newIntent(this))
            finish()
        }
    }

    companion object {
        /**
         * Passed to requestPermissions. No result callback reads it, since onResume picks up the
         * outcome.
         */
        private const val CAMERA_REQUEST_CODE = 1002

        fun newIntent(context: Context) = Intent(context, ScanningPermissionActivity::class.java)
    }
}
