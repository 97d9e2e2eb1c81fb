/*
 * Wraps a platform TimePicker, inflated from a layout into this ConstraintLayout, so that its
 * minute wheel steps in fixed intervals and its wheel dividers are hidden. The constructor
 * inflates the picker, clears the dividers and sets a 5-minute interval. It then forwards time
 * changes to the listener. After the interval is set, the minute wheel's value is a slot index and
 * not a minute, so getMin and setMin convert between index and label. The companion helpers find
 * the inner NumberPicker wheels by looking up framework view ids by name, and they swap a private
 * divider drawable through reflection.
 */
package com.dramevik.mirror.onboarding.controls

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker

import androidx.constraintlayout.widget.ConstraintLayout

import com.dramevik.mirror.R

import java.lang.reflect.Field

class TimePickerView : ConstraintLayout {
    private lateinit var picker: TimePicker
    private var show: Boolean = false
    private var line: View? = null

    /**
     * Called from the picker's time-changed callback. While it is null, changes are not reported.
     */
    var listener: ITimePickerListener? = null

    constructor(context: Context) : this(context, null, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    /**
     * The other two constructors delegate here, so every instance goes through this setup.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with this view as root attaches the layout and returns this view, so
        // findViewById searches the freshly inflated children.
        this.picker = inflate(context, R.layout.view_mirror_timepicker, this)
            .findViewById(R.id.mirror_timepicker_picker)
        this.show = false
        hideTimePickerLine(context, this.picker)
        // Only the minute wheel's range and labels change. getMin and setMin work from those
        // labels, so they follow whatever interval is passed here.
        setTimePickerInterval(this.picker, 5)
        // The callback's own minute follows the wheel's slot index, for example 3. The listener
        // gets getMin() instead, which is 15 at interval 5, and the callback parameters go unused.
        this.picker.setOnTimeChangedListener { view, hourOfDay, minute ->
            listener?.OnTimeChanged(this.picker, this.picker.getHour(), this.getMin())
        }
    }

    interface ITimePickerListener {
        fun OnTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int)
    }

    fun getHour(): Int {
        return this.picker.getHour()
    }

    fun setHour(hour: Int) {
        this.picker.setHour(hour)
    }

    /**
     * Returns the labeled minute, not the slot index.
     */
    fun getMinute(): Int {
        return getMin()
    }

    /**
     * Only a minute that equals one of the labels, such as 0, 5 or 55 at interval 5, moves the
     * wheel.
     */
    fun setMinute(min: Int) {
        setMin(min)
    }

    /**
     * With no tag set, the nullable tag's toString() gives the text "null" rather than throwing.
     */
    fun getTagPicker(): String {
        return this.picker.tag.toString()
    }

    fun setTagPicker(tag: String) {
        this.picker.tag = tag
    }

    // The minute spinner shows interval labels, so the minute is read from the label
    fun getMin(): Int {
        val systemResources = Resources.getSystem()
        val resID = systemResources.getIdentifier("minute", "id", "android")
        val timeSpinnerMinute: NumberPicker = this.picker.findViewById(resID)
        // With interval 5 the labels are "00","05",...,"55", so index 1 reads as 5.
        return timeSpinnerMinute.displayedValues[timeSpinnerMinute.getValue()]
            .toInt()
    }

    fun setMin(min: Int) {
        val systemResources = Resources.getSystem()
        val resID = systemResources.getIdentifier("minute", "id", "android")
        val timeSpinnerMinute: NumberPicker = this.picker.findViewById(resID)

        // Matches the two-digit label, so a minute off the interval leaves the wheel unchanged.
        for (i in 0..timeSpinnerMinute.displayedValues.count() - 1) {
            if (timeSpinnerMinute.displayedValues[i] == String.format("%02d", min)) {
                timeSpinnerMinute.value = i
            }
        }

    }

    companion object {

        /**
         * Tries the "ampm_layout" id first and falls back to "amPm".
         */
        fun getAmPm(ctx: Context?, picker: TimePicker): NumberPicker {
            val systemResources = Resources.getSystem()
            var resID = systemResources.getIdentifier("ampm_layout", "id", "android")
            var amPm: NumberPicker? = picker.findViewById(resID)
            if (amPm != null) {
                return amPm
            }
            resID = systemResources.getIdentifier("amPm", "id", "android")
            amPm = picker.findViewById(resID)
            return amPm!!
        }

        /**
         * Each of the hour and minute wheels is changed only if its id lookup finds a view. Each
         * found wheel gets both the divider flag cleared and a transparent divider drawable.
         */
        fun hideTimePickerLine(ctx: Context, picker: TimePicker) {
            val systemResources = Resources.getSystem()
            val resID = systemResources.getIdentifier("minute", "id", "android")
            val resIDhour = systemResources.getIdentifier("hour", "id", "android")

            val timeSpinnerMinute: NumberPicker? = picker.findViewById(resID)
            val timeSpinnerHour: NumberPicker? = picker.findViewById(resIDhour)

            if (timeSpinnerMinute != null) {
                timeSpinnerMinute.showDividers = NumberPicker.SHOW_DIVIDER_NONE
                changeDividerColor(
                    timeSpinnerMinute,
                    ctx.getResources().getColor(android.R.color.transparent)
                )
            }
            if (timeSpinnerHour != null) {
                timeSpinnerHour.showDividers = NumberPicker.SHOW_DIVIDER_NONE
                changeDividerColor(
                    timeSpinnerHour,
                    ctx.getResources().getColor(android.R.color.transparent)
                )
            }

            // The AM/PM wheel gets only the drawable change, not the showDividers flag.
            changeDividerColor(
                getAmPm(ctx, picker),
                ctx.getResources().getColor(android.R.color.transparent)
            )
        }

        fun setTimePickerInterval(timePicker: TimePicker, interval: Int) {
            // Any failure, such as the minute view not being a NumberPicker, is printed and leaves
            // the picker as it was.
            try {
                val systemResources = Resources.getSystem()
                val resID = systemResources.getIdentifier("minute", "id", "android")
                var minutePicker =
                    timePicker.findViewById<View?>(resID) as NumberPicker
                minutePicker.minValue = 0
                // With interval 5 this gives maxValue 11, twelve slots for the twelve labels built
                // below.
                minutePicker.maxValue = 60 / interval - 1
                val displayedValues = ArrayList<String>()
                var i = 0
                // Interval 5 yields the labels 00, 05 and so on up to 55, which is twelve entries.
                while (i < 60) {
                    displayedValues.add(String.format("%02d", i))
                    i += interval
                }
                minutePicker.displayedValues = displayedValues.toTypedArray()
                // Wrapping lets the wheel scroll from 55 straight back to 00.
                minutePicker.wrapSelectorWheel = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Replaces the first matching private NumberPicker field with a plain color drawable
        fun changeDividerColor(picker: NumberPicker?, color: Int) {
            // declaredFields lists only fields declared on NumberPicker itself, private ones
            // included.
            val pickerFields: Array<Field?> =
                NumberPicker::class.java.declaredFields

            var dividerField: Field? = null
            // Only the first Drawable field found among the three names is replaced, in declaration
            // order of NumberPicker's fields.
            for (pf in pickerFields) {
                // The type must be exactly Drawable, so a field of another type with one of these
                // names is skipped.
                if ((pf!!.name == "mSelectionDivider" ||
                    pf.name == "mSelectorIndices" ||
                    pf.name == "mInputText") && pf.type == Drawable::class.java
                ) {
                    dividerField = pf
                    break
                }
            }

            if (dividerField != null) {
                // Needed because the matched field is private. The set below changes only the
                // given picker instance.
                dividerField.isAccessible = true
                try {
                    dividerField.set(picker, ColorDrawable(color))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
