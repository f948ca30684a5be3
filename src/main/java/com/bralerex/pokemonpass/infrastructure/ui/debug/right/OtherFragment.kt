/*
 * Binds a debug layout to a fragment-scoped view model and turns the model's events into UI
 * actions: a debug message sent to the host activity, time and date pickers whose choices are
 * written back into the model as zero-padded text, and a launch of the dashboard. The host
 * activity must implement MapFragment.DebugMenuCallback. The context saved in onAttach is used
 * later by the date picker, and the model's disposables are disposed when the fragment is
 * destroyed.
 */
package com.bralerex.pokemonpass.infrastructure.ui.debug.right

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.support.v4.app.Fragment
import com.bralerex.pokemonpass.R
import com.bralerex.pokemonpass.databinding.FriendFragmentBinding
import com.bralerex.pokemonpass.infrastructure.ui.dashboard.DashboardActivity
import java.util.Calendar

class OtherFragment : Fragment() {

    lateinit var binding: FriendFragmentBinding
    private lateinit var mContext: Context
    lateinit var homeActivityCallback: MapFragment.DebugMenuCallback

    /**
     * Created on first access through the fragment's ViewModel store, so the same instance is kept
     * across configuration changes.
     */
    private val otherFragmentViewModel: OtherFragmentViewModel by lazy {
        ViewModelProviders.of(this).get(OtherFragmentViewModel::class.java)
    }

    // With no body, the next line's 'override' would be read as the companion's name.
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.friend_fragment, container, false)

        // The cast throws ClassCastException if the host activity does not implement the callback,
        // so this fragment works only inside such an activity.
        homeActivityCallback = activity as MapFragment.DebugMenuCallback
        binding.setViewModel(otherFragmentViewModel)

        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed.
        otherFragmentViewModel.configUpdatedEvent.observe(viewLifecycleOwner, {
            homeActivityCallback.showDebugMessage("Config updated to: " + it)
        })

        otherFragmentViewModel.showTimePickerEvent.observe(viewLifecycleOwner, {
            // Use the current time as the default values for the picker
            val c: Calendar = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)

            // Create a new instance of TimePickerDialog and show it
            TimePickerDialog(
                activity,
                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minutes ->
                    val time = returnNumberString(hourOfDay)
                        .plus(":").plus(returnNumberString(minutes))
                    // The 24-hour picker's values are padded separately, so hour 9 and minute 5
                    // become "09:05".
                    otherFragmentViewModel.selectedTime.update(time)
                },
                hour, minute, true
            ).apply {
                setTitle(getString(R.string.select_time))
                show()
            }

        })

        otherFragmentViewModel.showDatePickerEvent.observe(viewLifecycleOwner, {
            // Use the current date as the default date in the picker
            val c: Calendar = Calendar.getInstance()
            val year: Int = c.get(Calendar.YEAR)
            val month: Int = c.get(Calendar.MONTH)
            val day: Int = c.get(Calendar.DAY_OF_MONTH)

            // Create a new instance of DatePickerDialog and show it
            DatePickerDialog(mContext, { _, yearNum, monthNum, dayNum ->
                val fMonth = returnNumberString(monthNum + 1)
                val fDay = returnNumberString(dayNum)
                val date = yearNum.toString().plus("-").plus(fMonth).plus("-").plus(fDay)
                otherFragmentViewModel.selectedDate.update(date)
            }, year, month, day).show()
        })

        otherFragmentViewModel.openDashboardEvent.observe(viewLifecycleOwner, {
            val intent = DashboardActivity.getStartIntent(requireActivity(), true)
            startActivity(intent)
        })
        return binding.root
    }

    /**
     * Pads only values below 10 with one leading zero: 7 gives "07", while 12 stays "12".
     */
    private fun returnNumberString(num: Int): String {
        if (num < 10) {
            return "0${num}"
        }
        return num.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the model's subscriptions only when the fragment itself is destroyed, not when just
        // its view goes away.
        otherFragmentViewModel.disposables.dispose()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the context is set before any picker event can
        // arrive.
        mContext = context
    }
}
