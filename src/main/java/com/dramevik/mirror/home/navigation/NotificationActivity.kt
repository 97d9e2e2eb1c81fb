/*
 * Lets the user switch morning and evening notifications on or off and pick a time for each. Every
 * section has a switch, a time group with a label, and a time picker. Each listener parses the tag
 * of the view it receives as an Int and passes it to setActiveNotifType, where 0 selects MORNING
 * and any other value selects EVENING. Picker changes are saved through Notificater right away,
 * and the picker hides 3.5 s after the last change. Alarms are only cancelled and rebuilt when the
 * user leaves through back or the toolbar up button.
 */
package com.dramevik.mirror.home.navigation

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mirror.R
import com.dramevik.mirror.databinding.ActivityNotificationBinding
import com.dramevik.mirror.onboarding.controls.TimePickerView
import com.dramevik.mirror.onboarding.notificate.Notificater
import com.dramevik.mirror.onboarding.notificate.Notificater.NotificateType

class NotificationActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityNotificationBinding
    /**
     * Holds the section the user is working on. Every listener reassigns it through
     * setActiveNotifType before reading it.
     */
    private lateinit var activeNotifType: Notificater.NotificateType
    /**
     * Stays true while onClick loads stored values into a picker, so OnTimeChanged ignores those
     * changes and does not save them.
     */
    private var manualTimeChanged: Boolean = false
    private lateinit var handler: Handler
    private lateinit var taskHide: Runnable
    private lateinit var taskHideEv: Runnable
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.appBarNav.navToolbar
        toolbar.title = ""
        val tvToolbarTitle = binding.appBarNav.navToolbarTitle
        tvToolbarTitle.setText(R.string.nav_item_notificate)
        setSupportActionBar(toolbar)

        // NOTE: Ability to display the parent activity button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //
        // Parent events
        //
        binding.navNotifTimepicker.setTagPicker("0")
        // OnTimeChanged later reads these tags back as integers to tell which picker fired, so
        // they must stay "0" for morning and "1" for evening.
        binding.navNotifTimepickerEv.setTagPicker("1")

        //
        // Notificate
        //
        activeNotifType = NotificateType.MORNING
        // Here activeNotifType is only reused to fill both sections, so after onCreate it holds
        // EVENING.
        var timeShow: String = Notificater.get_notificate_time_str(activeNotifType)
        setTime(timeShow, activeNotifType)
        var show: Boolean = Notificater.is_active_notificate(activeNotifType)
        // The switches get no listener until the end of onCreate, so setting isChecked here does
        // not call Notificater.set_active_notificate.
        setShow(show, activeNotifType)

        activeNotifType = NotificateType.EVENING
        timeShow = Notificater.get_notificate_time_str(activeNotifType)
        setTime(timeShow, activeNotifType)
        show = Notificater.is_active_notificate(activeNotifType)
        setShow(show, activeNotifType)

        // ---------------------------------------------------------------------------------------------
        // Notificate
        // ---------------------------------------------------------------------------------------------
        binding.navNotifMorningTime.setOnClickListener(this)
        // The label and its surrounding group share one handler, so a tap on either runs onClick
        // and toggles the same picker.
        binding.navNotifMorningTimeGroup.setOnClickListener(this)
        binding.navNotifEvenTime.setOnClickListener(this)
        binding.navNotifEvenTimeGroup.setOnClickListener(this)

        //
        // Delayed tasks that hide the time pickers
        //
        handler = Handler()
        taskHide = object : Runnable {
            override fun run() {
                showTimePicker(NotificateType.MORNING, false)
            }
        }
        taskHideEv = object : Runnable {
            override fun run() {
                showTimePicker(NotificateType.EVENING, false)
            }
        }

        //
        // UI/UX events
        //
        val timePickerListener = object : TimePickerView.ITimePickerListener {
            // This listener is shared by both pickers and saves the new time on every change.
            override fun OnTimeChanged(view: TimePicker, hour: Int, minute: Int) {
                //
                // When manual change time from code
                //
                if (manualTimeChanged) return

                // Get selected time
                val tag = view.tag.toString().toInt()
                setActiveNotifType(tag)
                // true gives the text shown in the label, and false gives the value stored by
                // Notificater.
                val timeStr = getTime(activeNotifType, true)
                val timeVal: String = getTime(activeNotifType, false)

                // Save data
                Notificater.save_notificate(timeVal, activeNotifType, getNoShow(activeNotifType))
                setTime(timeStr, activeNotifType)

                // Hide time picker 3.5 s after the last change
                if (activeNotifType == NotificateType.MORNING) {
                    // Removing before posting restarts the countdown. For example, changes at 0 s
                    // and 2 s hide the picker at 5.5 s, not at 3.5 s.
                    handler.removeCallbacks(taskHide)
                    handler.postDelayed(taskHide, 3500)
                } else {
                    handler.removeCallbacks(taskHideEv)
                    handler.postDelayed(taskHideEv, 3500)
                }
            }
        }
        // Shared by both switches, and the switch's tag selects the section.
        val onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                val tag = buttonView?.tag.toString().toInt()
                setActiveNotifType(tag)
                Notificater.set_active_notificate(activeNotifType, isChecked)
                showGroupTime(isChecked, activeNotifType)
                // Turning a switch off also closes its picker, but turning it on only shows the
                // time group and leaves the picker closed.
                if (!isChecked) showTimePicker(activeNotifType, false)
            }
        }
        binding.navNotifTimepicker.listener = timePickerListener
        binding.navNotifTimepickerEv.listener = timePickerListener
        binding.navNotifEvenShow.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.navNotifMorningShow.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Settings are already saved by the listeners, so this only rebuilds the alarms from them.
     */
    override fun onBackPressed() {
        //
        // Cancel and reschedule the alarms from the saved notification settings
        //
        Notificater.cancel_alarms(baseContext, null)
        // Alarms are cancelled first, so the rebuild starts from none, even for a section that was
        // switched off.
        Notificater.refresh_alarms(baseContext, null, null)

        // Back...
        super.onBackPressed()
    }

    //
    // Using for show hide time group if active checkbox is false/true
    //
    fun showGroupTime(show: Boolean, notifType: NotificateType) {
        // Only MORNING and EVENING have a group, so for any other type timeGroup stays null and
        // the safe calls below do nothing.
        var timeGroup: ConstraintLayout? = null
        if (notifType == NotificateType.EVENING) {
            timeGroup = binding.navNotifEvenTimeGroup
        } else if (notifType == NotificateType.MORNING) {
            timeGroup = binding.navNotifMorningTimeGroup
        }
        if (show) {
            timeGroup?.visibility = View.VISIBLE
        } else {
            timeGroup?.visibility = View.GONE
        }
    }

    /**
     * Shows or hides one picker. Any type other than MORNING or EVENING is ignored.
     */
    fun showTimePicker(notifType: NotificateType, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (notifType == NotificateType.MORNING) {
            binding.navNotifTimepicker.visibility = visibility
        } else if (notifType == NotificateType.EVENING) {
            binding.navNotifTimepickerEv.visibility = visibility
        }
    }

    /**
     * Toggles the picker and returns its new state. For example, a GONE picker becomes VISIBLE and
     * the method returns true, and any other type returns false.
     */
    fun showHideTimePicker(notifType: NotificateType): Boolean {
        var show = false
        if (notifType == NotificateType.MORNING) {
            show = binding.navNotifTimepicker.visibility != View.VISIBLE
        } else if (notifType == NotificateType.EVENING) {
            show = binding.navNotifTimepickerEv.visibility != View.VISIBLE
        }
        showTimePicker(notifType, show)
        return show
    }

    fun setActiveNotifType(tag: Int) {
        // Both headers are reset to black first, so only the chosen section ends up highlighted.
        binding.navNotifMorningHeader.setTextColor(resources.getColor(R.color.black))
        binding.navNotifEvenHeader.setTextColor(resources.getColor(R.color.black))
        if (tag == 0) {
            activeNotifType = NotificateType.MORNING
            binding.navNotifMorningHeader.setTextColor(resources.getColor(R.color.mirror_teal_200))
        } else {
            activeNotifType = NotificateType.EVENING
            binding.navNotifEvenHeader.setTextColor(resources.getColor(R.color.mirror_teal_200))
        }
    }

    fun setTime(time: String, notifType: NotificateType) {
        if (notifType == NotificateType.EVENING) {
            binding.navNotifEvenTime.text = time
        } else if (notifType == NotificateType.MORNING) {
            binding.navNotifMorningTime.text = time
        }
    }

    /**
     * Reads the picker's current hour and minute rather than the stored value. Any type other than
     * MORNING or EVENING returns an empty string.
     */
    fun getTime(notifType: NotificateType, formatByUI: Boolean): String {
        var time = ""
        if (notifType == NotificateType.MORNING) {
            val hour = binding.navNotifTimepicker.getHour()
            val min = binding.navNotifTimepicker.getMinute()
            time = Notificater.formatToTimeStr(hour, min, formatByUI)
        } else if (notifType == NotificateType.EVENING) {
            val hour = binding.navNotifTimepickerEv.getHour()
            val min = binding.navNotifTimepickerEv.getMinute()
            time = Notificater.formatToTimeStr(hour, min, formatByUI)
        }
        return time
    }

    /**
     * Updates the switch, the time group and, when turned off, the picker together, so the three
     * stay consistent.
     */
    fun setShow(show: Boolean, notifType: NotificateType) {
        if (notifType == NotificateType.MORNING) {
            binding.navNotifMorningShow.isChecked = show
        } else if (notifType == NotificateType.EVENING) {
            binding.navNotifEvenShow.isChecked = show
        }
        showGroupTime(show, notifType)
        if (!show) showTimePicker(notifType, false)
    }

    /**
     * Returns the inverse of the switch. This is the form that Notificater.save_notificate
     * receives in OnTimeChanged.
     */
    fun getNoShow(notifType: NotificateType): Boolean {
        var noShow: Boolean = false
        if (notifType == NotificateType.MORNING) {
            noShow = !binding.navNotifMorningShow.isChecked
        } else if (notifType == NotificateType.EVENING) {
            noShow = !binding.navNotifEvenShow.isChecked
        }
        return noShow
    }

    override fun onClick(v: View?) {
        // Set active by what was pressed
        val tag = v?.tag.toString().toInt()
        setActiveNotifType(tag)

        // Hide/show time picker view
        val isShow: Boolean = showHideTimePicker(activeNotifType)
        // If this tap closed the picker, nothing is loaded, and the section stays highlighted as
        // active.
        if (!isShow) return

        // Load notification datetime
        val timeVals: HashMap<String, Int> = Notificater.get_notificate_time(activeNotifType)
        // No hide task is posted here, so an opened picker stays visible until it is changed,
        // tapped again or switched off.
        manualTimeChanged = true
        if (activeNotifType == NotificateType.MORNING) {
            // Keys MIN and HOUR must both be present in the map from Notificater, otherwise
            // the !! throws.
            binding.navNotifTimepicker.setMinute(timeVals[Notificater.MIN]!!)
            binding.navNotifTimepicker.setHour(timeVals[Notificater.HOUR]!!)
        } else if (activeNotifType == NotificateType.EVENING) {
            binding.navNotifTimepickerEv.setMinute(timeVals[Notificater.MIN]!!)
            binding.navNotifTimepickerEv.setHour(timeVals[Notificater.HOUR]!!)
        }
        // This is reset right after the setters, so only later changes made by the user reach the
        // save path.
        manualTimeChanged = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar menu items
        return when (item.itemId) {
            // The up button goes through onBackPressed, so leaving this way also rebuilds the
            // alarms.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
