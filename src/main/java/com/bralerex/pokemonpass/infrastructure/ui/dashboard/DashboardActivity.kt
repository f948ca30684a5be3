/*
 * Keeps the events and moments fragments in separate containers. Both are added once with moments
 * hidden, and after re-creation the restored instances are found again by tag, so the lateinit
 * fields point at the fragments on screen. Opening moments pauses the events background and hides
 * its screen before showing moments. Back undoes the same steps in reverse order, and leaves the
 * activity only while moments is hidden.
 */
package com.bralerex.pokemonpass.infrastructure.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsFragment
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.events.EventsFragmentCallback
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.moments.MomentsFragment

/**
 * The app's home: the events pager, and over it the moments list that a swipe on the events
 * opens and the back key closes.
 */
class DashboardActivity : AppCompatActivity(), EventsFragmentCallback {

    private lateinit var eventsFragment: EventsFragment
    private lateinit var momentsFragment: MomentsFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        // Only a fresh start adds the fragments; on re-creation the fragment manager restores
        // them, and adding again would stack a second pair.
        if (savedInstanceState == null) {
            eventsFragment = EventsFragment.newInstance()
            momentsFragment = MomentsFragment.newInstance()
            supportFragmentManager.beginTransaction()
                    .add(R.id.events_container, eventsFragment, EVENTS_TAG)
                    .add(R.id.moments_container, momentsFragment, MOMENTS_TAG)
                    .hide(momentsFragment)
                    .commit()
        } else {
            // The casts rely on both tags having been committed at first creation.
            eventsFragment = supportFragmentManager.findFragmentByTag(EVENTS_TAG) as EventsFragment
            momentsFragment = supportFragmentManager.findFragmentByTag(MOMENTS_TAG) as MomentsFragment
        }
    }

    override fun onProceedToMoments() {
        eventsFragment.pauseBackgroundAnimation()
        eventsFragment.hideScreen()
        supportFragmentManager.beginTransaction().show(momentsFragment).commit()
    }

    override fun onBackPressed() {
        // So the first back closes moments and a second one leaves.
        if (momentsFragment.isHidden) return super.onBackPressed()
        supportFragmentManager.beginTransaction().hide(momentsFragment).commit()
        eventsFragment.showScreen()
        eventsFragment.resumeBackgroundAnimation()
    }

    // The events page asks for location through this activity, so the answer is handed on to it.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        eventsFragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val EVENTS_TAG = "events"
        private const val MOMENTS_TAG = "moments"

        /** With restart, the dashboard opens as a new task, so it loads everything afresh. */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, restart: Boolean = false) = Intent(context, DashboardActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK finishes every activity already in the task before the
            // dashboard starts.
            if (restart) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        /**
         * The same intent as newIntent, with restart given explicitly.
         */
        @JvmStatic
        fun getStartIntent(context: Context, restart: Boolean) = newIntent(context, restart)
    }
}
