/*
 * Shows a countdown with an optional ten-second preparation phase before a massage phase, drawing
 * the remaining time as seconds text and as one or three progress bars. Every change goes through
 * copies of the immutable TimerViewState, and that same value is written to the parcel on save and
 * read back on restore. Callers configure a phase with setTimer, then startTimer builds a
 * CountDownTimer from the current remaining time, so a paused or restored countdown continues
 * instead of restarting. When a preparation phase finishes the view starts the massage phase by
 * itself, and only the end of the massage phase reaches the listener.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.allViews
import com.dramevik.mirror.R
import com.dramevik.mirror.utils.dipI
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.concurrent.TimeUnit

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ZERO_STRING = "00"

        /**
         * Ticks every 200 ms, five times per second, so the bars move smoothly while the seconds
         * text changes once per second.
         */
        private const val TIMER_TICK_INTERVAL = 200L
        private const val START_LABEL_INTERVAL = 1000L
        /**
         * Length of the preparation phase, 10 seconds, used whatever the massage length is.
         */
        private const val PREPARATION_TIMER_MAX = 10000L
        /**
         * A neck massage splits its progress into this many bars, but only outside the preparation
         * phase.
         */
        private const val NECK_MASSAGE_STEPS_COUNT = 3
    }

    /**
     * Only one countdown exists at a time: startTimer, pauseTimer and stopTimer cancel the current
     * one before doing anything else.
     */
    private var timer: CountDownTimer? = null
    private var updateTimerListener: UpdateTimerListener? = null
    /**
     * Replaced, never mutated, on every change; the saved-state parcel copies this whole value.
     */
    private var timerState: TimerViewState = TimerViewState()

    private val timeCount: TextView
    private val timerText: Flow
    private val actionHint: TextView
    private val startLabel: TextView
    private val progressSteps: LinearLayout

    init {
        // Inflating with this view as root attaches the layout as its children, so the lookups
        // below find them.
        val rootView = inflate(context, R.layout.view_timer, this)
        timeCount = rootView.findViewById(R.id.timeCount)
        timeCount.text = ZERO_STRING

        timerText = rootView.findViewById(R.id.timerText)
        actionHint = rootView.findViewById(R.id.actionHint)
        startLabel = rootView.findViewById(R.id.startLabel)
        progressSteps = rootView.findViewById(R.id.progressSteps)
    }

    /**
     * Called at the end of the massage phase, not at the end of preparation.
     */
    fun interface UpdateTimerListener {
        fun onTimerFinish()
    }

    fun getState() = timerState

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())

        ss.state = timerState
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        timerState = ss.state

        // A view rebuilt after recreation has no listener until the next startTimer call, so the
        // restored countdown runs without one until then.
        if (timerState.timerIsRunning) {
            startTimer(
                timerState.totalMassageTimeMills,
                timerState.neckMassageStep,
                updateTimerListener,
            )
        }
    }

    /**
     * Configures the next phase and redraws it at full length, choosing preparation if it is
     * enabled. It is ignored while paused, so a paused countdown keeps its remaining time and
     * configuration until startTimer resumes it.
     */
    fun setTimer(
        timerMax: Long,
        neckMassageStep: Boolean,
        creamStep: Boolean,
    ) {
        if (timerState.timeIsPaused) return

        timerState = timerState.copy(
            totalMassageTimeMills = timerMax,
            isPreparationTimer = timerState.withPreparationTimer,
            neckMassageStep = neckMassageStep,
            creamStep = creamStep,
        )
        updateTimerProgress()
    }

    /**
     * A nonzero currentTimeMills means setTimer or a pause left time to run, and the countdown
     * continues from it; only at zero is a new phase chosen and reset to full length.
     * preparationFinished forces the massage phase, which onTimerFinished uses to chain on from
     * preparation.
     */
    fun startTimer(
        timerMax: Long,
        neckMassageStep: Boolean,
        updateTimerListener: UpdateTimerListener?,
        preparationFinished: Boolean = false,
    ) {
        timer?.cancel()

        timerState = timerState.copy(
            totalMassageTimeMills = timerMax,
            neckMassageStep = neckMassageStep,
            timeIsPaused = false,
        )

        this.updateTimerListener = updateTimerListener
        if (timerState.currentTimeMills == 0L) {
            timerState = timerState.copy(
                isPreparationTimer = if (preparationFinished) {
                    false
                } else {
                    timerState.withPreparationTimer
                }
            )
            updateTimerProgress()
        }

        // Counts down from currentTimeMills rather than timerMax: paused at 12400 ms of 30000, the
        // timer resumes with 12400.
        timer = object : CountDownTimer(
            timerState.currentTimeMills,
            TIMER_TICK_INTERVAL
        ) {
            override fun onTick(millisUntilFinished: Long) {
                onTimerTick(millisUntilFinished)
            }

            override fun onFinish() {
                onTimerFinished()
            }
        }
        timer?.start()
        timerState = timerState.copy(timerIsRunning = true)
    }

    /**
     * Resets remaining and total time to the full length of the current phase, 10000 ms for
     * preparation or totalMassageTimeMills otherwise. It then redraws the text and its color, the
     * bars and the hint, and hides any start label a previous preparation left visible.
     */
    private fun updateTimerProgress() {
        val maxTimerTime = if (timerState.isPreparationTimer) {
            PREPARATION_TIMER_MAX
        } else {
            timerState.totalMassageTimeMills
        }

        timerState = timerState.copy(
            currentTimeMills = maxTimerTime,
            currentTotalTimeMills = maxTimerTime,
        )
        val seconds = TimeUnit.MILLISECONDS.toSeconds(maxTimerTime)

        val timerTextColorId = if (timerState.isPreparationTimer) {
            R.color.progressBarColor
        } else {
            R.color.timerProgressTextColor
        }
        val timerTextColor = context.getColor(timerTextColorId)
        timeCount.apply {
            text = "$seconds"
            setTextColor(timerTextColor)
        }

        setProgressBarStyle(maxTimerTime)
        showStartLabel(false)
        updateActionHint()
    }

    private fun setProgressBarStyle(
        maxProgressMills: Long,
    ) {
        val progressColorId = if (timerState.isPreparationTimer) {
            R.color.progressBarColor
        } else {
            R.color.timerProgressPrimaryColor
        }
        val progressColor = context.getColor(progressColorId)
        // The bars are rebuilt from scratch each time, so a switch between one and three steps
        // takes effect.
        progressSteps.removeAllViews()

        val stepsCount = if (timerState.neckMassageStep && !timerState.isPreparationTimer) {
            NECK_MASSAGE_STEPS_COUNT
        } else {
            1
        }

        // Each bar covers an equal share: a 30000 ms neck massage gives three bars of 10000.
        // Integer division drops any remainder, so 31001 gives 10333 each.
        val stepMax = (maxProgressMills / stepsCount).toInt()
        repeat(stepsCount) {
            progressSteps.addView(createProgressStepView(progressSteps.context, progressColor, stepMax))
        }
    }

    private fun createProgressStepView(
        context: Context,
        progressColor: Int,
        maxProgress: Int,
    ) = LinearProgressIndicator(context).apply {
        // Full width with weight 1 makes the bars share the row equally.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1.0f,
        ).apply {
            val margin = dipI(4f)
            setMargins(margin, 0, margin, 0)
        }
        trackColor = context.getColor(R.color.whiteColor)
        trackCornerRadius = dipI(4f)
        setIndicatorColor(progressColor)
        max = maxProgress
    }

    /**
     * The first matching flag wins: preparation before neck massage, and neck massage before
     * cream.
     */
    private fun updateActionHint() {
        actionHint.text = actionHint.context.getString(when {
            timerState.isPreparationTimer -> R.string.timer_preparation_label
            timerState.neckMassageStep -> R.string.timer_neck_massage_label
            timerState.creamStep -> R.string.timer_cream_label
            else -> R.string.timer_massage_label
        })
    }

    /**
     * Only switches the hint during a plain massage phase; preparation and neck massage keep their
     * own hint.
     */
    fun updateActionHintByMode(isCream: Boolean) {
        if (timerState.isPreparationTimer || timerState.neckMassageStep) return

        actionHint.text = actionHint.context.getString(if (isCream) {
            R.string.timer_cream_label
        } else {
            R.string.timer_massage_label
        })
    }

    private fun onTimerTick(millisUntilFinished: Long) {
        timerState = timerState.copy(currentTimeMills = millisUntilFinished)
        // Truncates toward zero, so 9800 ms shows 9.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timerState.currentTimeMills)
        timeCount.text = "$seconds"
        val currentTimerTimeMills = timerState.currentTimeMills

        // In the last second of preparation, where the text would read 0, the start label replaces
        // the text and the bars.
        if (timerState.isPreparationTimer && currentTimerTimeMills < START_LABEL_INTERVAL) {
            showStartLabel(true)
        }

        // Remaining time is spread over the steps starting from the last one
        var stepTimerTime = currentTimerTimeMills
        // allViews also yields progressSteps itself, which the type check skips. With three bars
        // of 10000 and 25000 ms left, the last bar gets 10000-25000 and leaves 15000. The middle
        // bar gets -5000 and leaves 5000. The first bar gets 5000, so it is half full.
        progressSteps.allViews.toList().reversed().forEach {
            if (it is LinearProgressIndicator) {
                val progress = it.max - stepTimerTime.toInt()
                it.setProgressCompat(progress, true)
                stepTimerTime -= it.max
            }
        }
    }

    /**
     * Zeroing currentTimeMills first makes the startTimer below choose a new phase instead of
     * resuming, and passing true for preparationFinished makes that phase the massage one.
     */
    private fun onTimerFinished() {
        clearProgress()

        if (timerState.isPreparationTimer) {
            startTimer(
                timerState.totalMassageTimeMills,
                timerState.neckMassageStep,
                updateTimerListener,
                true,
            )
        } else {
            updateTimerListener?.onTimerFinish()
            timeCount.text = ZERO_STRING
        }
    }

    /**
     * The start label and the countdown display never show together.
     */
    private fun showStartLabel(show: Boolean) {
        startLabel.visibility = if (show) View.VISIBLE else View.GONE
        timerText.visibility = if (show) View.GONE else View.VISIBLE
        progressSteps.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Takes effect the next time a phase is chosen, in setTimer or in startTimer at zero; a
     * running phase is left unchanged.
     */
    fun enablePreparationTimer(enable: Boolean) {
        timerState = timerState.copy(withPreparationTimer = enable)
    }

    /**
     * This resets the remaining time to zero and clears a pause, so the next setTimer and
     * startTimer begin a fresh phase instead of resuming.
     */
    fun stopTimer() {
        timer?.cancel()

        timerState = timerState.copy(timeIsPaused = false)
        clearProgress()
        timeCount.text = ZERO_STRING
    }

    /**
     * Zeroing the remaining time is what makes the next startTimer begin a new phase.
     */
    private fun clearProgress() {
        timerState = timerState.copy(
            currentTimeMills = 0L,
            timerIsRunning = false,
        )

        progressSteps.allViews.forEach {
            if (it is LinearProgressIndicator) {
                it.progress = 0
            }
        }
    }

    /**
     * Keeps currentTimeMills so that startTimer resumes from it, and sets timeIsPaused so that
     * setTimer leaves the state alone meanwhile.
     */
    fun pauseTimer() {
        timer?.cancel()

        timerState = timerState.copy(
            timerIsRunning = false,
            timeIsPaused = true,
        )
    }

    /**
     * currentTotalTimeMills is the full length of the running phase; totalMassageTimeMills is the
     * length of the massage that follows any preparation.
     */
    data class TimerViewState(
        val currentTimeMills: Long = 0L,
        val currentTotalTimeMills: Long = 0L,
        val totalMassageTimeMills: Long = 0L,
        val withPreparationTimer: Boolean = true,
        val isPreparationTimer: Boolean = true,
        val neckMassageStep: Boolean = false,
        val creamStep: Boolean = false,
        val timerIsRunning: Boolean = false,
        val timeIsPaused: Boolean = false,
    )

    /**
     * Parcels the whole TimerViewState after the superclass state, so it survives recreation.
     */
    private class SavedState : BaseSavedState {
        companion object {
            private const val BYTE_FALSE = 0.toByte()
            private const val BYTE_TRUE = 1.toByte()

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }

        var state = TimerViewState()

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            state = parcel.readTimerViewState()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeTimerViewState(state)
        }

        /**
         * The field order here must match readTimerViewState exactly; each boolean is written as a
         * 1 or 0 byte.
         */
        private fun Parcel.writeTimerViewState(timerViewState: TimerViewState) {
            writeLong(timerViewState.currentTimeMills)
            writeLong(timerViewState.currentTotalTimeMills)
            writeLong(timerViewState.totalMassageTimeMills)
            writeByte(if (timerViewState.withPreparationTimer) BYTE_TRUE else BYTE_FALSE)
            writeByte(if (timerViewState.isPreparationTimer) BYTE_TRUE else BYTE_FALSE)
            writeByte(if (timerViewState.neckMassageStep) BYTE_TRUE else BYTE_FALSE)
            writeByte(if (timerViewState.creamStep) BYTE_TRUE else BYTE_FALSE)
            writeByte(if (timerViewState.timerIsRunning) BYTE_TRUE else BYTE_FALSE)
            writeByte(if (timerViewState.timeIsPaused) BYTE_TRUE else BYTE_FALSE)
        }

        /**
         * Any byte other than 1 reads back as false.
         */
        private fun Parcel.readTimerViewState(): TimerViewState {
            return TimerViewState(
                currentTimeMills = readLong(),
                currentTotalTimeMills = readLong(),
                totalMassageTimeMills = readLong(),
                withPreparationTimer = readByte() == BYTE_TRUE,
                isPreparationTimer = readByte() == BYTE_TRUE,
                neckMassageStep = readByte() == BYTE_TRUE,
                creamStep = readByte() == BYTE_TRUE,
                timerIsRunning = readByte() == BYTE_TRUE,
                timeIsPaused = readByte() == BYTE_TRUE,
            )
        }
    }
}
