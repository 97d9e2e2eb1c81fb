/*
 * A compact control panel that inflates its own layout and forwards taps on its play, back, next
 * and start/finish buttons to a single MiniControllerListener. While showProgress has set
 * isProgress, the back and next buttons and the non-finishing text-button tap are dropped until
 * hideProgress clears it. changeType stores the current StateType, which picks the ViewFlipper
 * page and decides whether a text-button tap reports onFinish or onNext. Play state is kept in
 * isPlay, shown as a pause or play icon and reported through onPlay. startPlayAnimation starts a
 * pulsing background that play() or a play-button tap ends through stopPlayAnimation.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.StateType

class MassageMiniControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Its page is chosen by index in changeType, from 0 to 3; several state types share one page.
     */
    private val viewFlipper: ViewFlipper
    private val imageButton: ImageButton
    private val textButton: TextView
    private val animateBack: ImageView
    private val progressBack: ImageView
    private val progressBar: ProgressBar
    /**
     * Written by play-button taps, pause() and play(); each write also updates the icon and calls
     * onPlay with the new value.
     */
    private var isPlay: Boolean = false
    /**
     * Set only by showProgress and hideProgress; it gates the back and next buttons and the text
     * button outside END_TYPE.
     */
    private var isProgress: Boolean = false
    /**
     * Defaults to START_TYPE, so a text-button tap before any changeType call goes to onNext.
     */
    private var type: StateType = StateType.START_TYPE
    /**
     * Both fields are non-null only between startPlayAnimation and stopPlayAnimation; the
     * animation listeners check them for null to end the fade loop.
     */
    private var fadeIn: Animation? = null
    private var fadeOut: Animation? = null
    /**
     * Every callback uses a safe call, so taps made before a listener is assigned are ignored.
     */
    var miniControllerListener: MiniControllerListener? = null


    init {

        val rootView = inflate(context, R.layout.view_massage_mini_controller, this)

        viewFlipper = rootView.findViewById(R.id.viewFlipper)
        animateBack = rootView.findViewById(R.id.animateBack)
        progressBack = rootView.findViewById(R.id.progressBack)
        progressBar = rootView.findViewById(R.id.progressBar)
        textButton = rootView.findViewById(R.id.textButton)
        // The initial label matches the default START_TYPE.
        textButton.text = context.getString(R.string.start_massage)
        textButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // In END_TYPE the tap finishes even while progress is shown; in every other type
                // it advances only when not busy.
                if (type == StateType.END_TYPE) {
                    miniControllerListener?.onFinish()
                } else {
                    if (!isProgress) {
                        miniControllerListener?.onNext()
                    }

                }
            }
        })

        // buttonBack and buttonBackStep both report onBack, and buttonNext and buttonNextStep both
        // report onNext, each gated the same way, so each pair behaves the same whichever flipper
        // page holds it.
        val backBtn = rootView.findViewById<ImageButton>(R.id.buttonBack)
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!isProgress) {
                    miniControllerListener?.onBack()
                }
            }
        })


        val nextButton = rootView.findViewById<ImageButton>(R.id.buttonNext)
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (!isProgress) {
                    miniControllerListener?.onNext()
                }
            }
        })


        val backBtnStep = rootView.findViewById<ImageButton>(R.id.buttonBackStep)
        backBtnStep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!isProgress) {

                    miniControllerListener?.onBack()
                }
            }
        })


        imageButton = rootView.findViewById(R.id.buttonPlay)
        imageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The play button is not gated by isProgress; with isPlay false, a tap sets it
                // true, shows the pause icon and reports onPlay(true).
                isPlay = !isPlay
                imageButton.setImageResource(if (isPlay) R.drawable.ic_massage_pause else R.drawable.ic_massage_play)
                miniControllerListener?.onPlay(isPlay)
                // The pulsing background is cleared whether the tap starts or pauses playback.
                stopPlayAnimation()
            }
        })
        val nextButtonStep = rootView.findViewById<ImageButton>(R.id.buttonNextStep)
        nextButtonStep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!isProgress) {

                    miniControllerListener?.onNext()
                }
            }
        })


    }

    /**
     * Reports onPlay(false) even when already paused; the fade animation is left running.
     */
    fun pause() {
        isPlay = false
        imageButton.setImageResource(if (isPlay) R.drawable.ic_massage_pause else R.drawable.ic_massage_play)
        miniControllerListener?.onPlay(isPlay)
    }

    /**
     * Sets the pause icon, reports onPlay(true) and ends any pulsing started by
     * startPlayAnimation.
     */
    fun play() {
        isPlay = true
        imageButton.setImageResource(if (isPlay) R.drawable.ic_massage_pause else R.drawable.ic_massage_play)
        miniControllerListener?.onPlay(isPlay)
        stopPlayAnimation()
    }

    /**
     * Adds the progress overlay and blocks navigation taps until hideProgress is called.
     */
    fun showProgress() {
        isProgress = true
        progressBack.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        isProgress = false
        progressBack.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    fun isPlay(): Boolean {
        return isPlay
    }

    /**
     * Enabling applies the active background and white text; disabling applies the inactive
     * background and colour; isEnabled follows the argument either way.
     */
    fun setEnableStartButon(enable: Boolean) {
        val drawableActive = resources.getDrawable(R.drawable.shape_mini_controller_back)
        textButton.isEnabled = enable
        if (enable) {
            val color = resources.getColor(R.color.whiteColor)
            textButton.setTextColor(color)
            textButton.background = drawableActive
        } else {
            val drawableInactive =
                resources.getDrawable(R.drawable.shape_mini_controller_back_inactive)
            val colorinactive = resources.getColor(R.color.inActiveStartButtonMiniContollerColor)
            textButton.setTextColor(colorinactive)
            textButton.background = drawableInactive
        }
    }

    /**
     * The type is stored even for values with no branch; those leave the flipper page unchanged.
     */
    fun changeType(type: StateType) {
        this.type = type
        when (type) {
            StateType.START_TYPE -> {
                textButton.text = context.getString(R.string.start_massage)
                viewFlipper.displayedChild = 0
            }
            StateType.TAPE_TYPE -> {
                textButton.text = context.getString(R.string.start_massage)
                // Only setEnableStartButon turns the button back on; the other branches leave
                // isEnabled as it is.
                textButton.isEnabled = false
                viewFlipper.displayedChild = 0
            }
            StateType.END_TYPE -> {
                textButton.text = context.getString(R.string.end_massage)
                viewFlipper.displayedChild = 0

            }
            StateType.MIRROR_TYPE -> {
                // MIRROR_TYPE and EMPTY_TYPE share page 3, MASSAGE_TYPE and CREAM_TYPE page 1, and
                // MAKEUP_TYPE, PREPARE_TYPE and NOTIF_TYPE page 2.
                viewFlipper.displayedChild = 3
            }
            StateType.MASSAGE_TYPE -> {
                viewFlipper.displayedChild = 1
            }
            StateType.MAKEUP_TYPE -> {
                viewFlipper.displayedChild = 2
            }
            StateType.PREPARE_TYPE -> {
                viewFlipper.displayedChild = 2
            }
            StateType.CREAM_TYPE -> {
                viewFlipper.displayedChild = 1
            }
            StateType.NOTIF_TYPE -> {
                viewFlipper.displayedChild = 2
            }
            StateType.EMPTY_TYPE -> {
                viewFlipper.displayedChild = 3
            }
            else -> {
            }
        }

    }

    // Fades the background out and in repeatedly until stopPlayAnimation() is called
    fun startPlayAnimation() {
        animateBack.visibility = View.VISIBLE
        // A full cycle lasts 2000 ms, a 1000 ms fade out followed by a 1000 ms fade in, and the
        // end of each starts the other.
        fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeOut!!.interpolator = AccelerateInterpolator()
        fadeIn!!.interpolator = AccelerateInterpolator()
        fadeOut!!.duration = 1000
        fadeIn!!.duration = 1000
        fadeOut!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // After stopPlayAnimation nulls the fields, this check keeps the loop from
                // restarting.
                if (fadeIn != null) {
                    animateBack.startAnimation(fadeIn)
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        fadeIn!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (fadeOut != null) {
                    animateBack.startAnimation(fadeOut)
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

        })
        // Calling this again replaces both fields with new animations and starts from full
        // opacity.
        animateBack.startAnimation(fadeOut)
    }

    /**
     * Can be called when nothing is running: the null checks skip the cancels and the view is
     * still cleared and hidden.
     */
    fun stopPlayAnimation() {
        if (fadeIn != null) {
            fadeIn!!.cancel()
        }
        if (fadeOut != null) {
            fadeOut!!.cancel()
        }
        fadeIn = null
        fadeOut = null
        animateBack.clearAnimation()
        animateBack.visibility = View.GONE
    }

    /**
     * Unlike the next buttons, this ignores isProgress.
     */
    fun nextStep() {
        miniControllerListener?.onNext()
    }

    /**
     * The host implements this to receive every action the panel reports.
     */
    interface MiniControllerListener {

        fun onNext()

        fun onBack()

        fun onPlay(isPlay: Boolean)

        fun onFinish()
    }


}
