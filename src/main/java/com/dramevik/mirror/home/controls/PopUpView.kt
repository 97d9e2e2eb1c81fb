/*
 * Builds and shows a PopupWindow anchored to the bottom of the screen. The type of the step's
 * popupContent picks its layout and contents: camera controls, option pickers for the cream and
 * makeup modes, or text and image panels. showPopupWindow inflates a frame, fills a content view
 * in the matching branch, puts it into the frame's container, sizes the window from the screen
 * width and shows it. User actions go back out through IContentListener. The window is built once
 * per instance: popupWindow stays set until dismiss clears it, and
 * setMarginCameraControlFromLightFrame acts only on the camera panel stored by an earlier
 * showPopupWindow call.
 */
package com.dramevik.mirror.home.controls

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.CreamOptionListModel
import com.dramevik.mirror.model.home.entity.DescriptionImageModel
import com.dramevik.mirror.model.home.entity.DescriptionModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberImageModel
import com.dramevik.mirror.model.home.entity.DescriptionNumberModel
import com.dramevik.mirror.model.home.entity.DescriptionThreeImageModel
import com.dramevik.mirror.model.home.entity.DescriptionTwoImageModel
import com.dramevik.mirror.model.home.entity.EmptyListModel
import com.dramevik.mirror.model.home.entity.EndModel
import com.dramevik.mirror.model.home.entity.MakeupOptionListModel
import com.dramevik.mirror.model.home.entity.MirrorCameraModel
import com.dramevik.mirror.model.home.entity.MirrorStateModels
import com.dramevik.mirror.model.home.entity.ModeModels
import com.dramevik.mirror.model.home.entity.NeckModel
import com.dramevik.mirror.model.home.entity.OptionModel
import com.dramevik.mirror.model.home.entity.StartCourseModel
import com.dramevik.mirror.model.home.entity.StartModel
import com.dramevik.mirror.model.home.entity.StateType
import com.dramevik.mirror.model.home.makeup.OptionsModeMakeup
import com.dramevik.mirror.utils.PreferenceHelper
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * The host view is used in init only to read strings. The step and mode stay fixed for the life of
 * the instance, so a different step needs a new PopUpView.
 */
class PopUpView(view: View,
                private val massageStep: MirrorStateModels.StateModel,
                private val mode: ModeModels.BaseModeModel) {
    /**
     * Holds the camera control panel only. The other branches keep their frame in a local of the
     * same name, so this stays null for them. setMarginCameraControlFromLightFrame reads it.
     */
    private var popupView: View? = null
    /**
     * Must be set before showPopupWindow runs for a MirrorCameraModel step, because that branch
     * reads brightScreen through a non-null assertion. The other calls through it are skipped
     * while it is null.
     */
    var contentListener: IContentListener? = null
    /**
     * Non-null from the moment a window is shown until dismiss. showPopupWindow does nothing while
     * it is set, and isShowed checks it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Phrases that findAndSetBoldText bolds in description text. They are replaced from
     * boldStringsByMode at the start of showPopupWindow, and the DescriptionNumberImageModel
     * branch rebuilds them.
     */
    private var boldStrings = arrayListOf<String>()
    /**
     * Bold phrases per mode, then per step type. Only the step type of massageStep picks a list,
     * in showPopupWindow. A mode or step type that has no entry leaves boldStrings empty, and
     * no text is bolded.
     */
    private var boldStringsByMode = hashMapOf<ModeModels.ModeType, HashMap<StateType, ArrayList<String>>>()

    init {
        // One scratch list and one per-state map are reused for each mode. Each map is stored in
        // boldStringsByMode before both variables are pointed at fresh objects.
        var tempList = arrayListOf<String>()
        var boldStringsByState = hashMapOf<StateType, ArrayList<String>>()
        tempList.add(view.context.getString(R.string.massage_step_prepare_with_crem_description_bold_1))
        tempList.add(view.context.getString(R.string.massage_step_prepare_with_crem_description_bold_2))
        // The list itself goes into the map here, not a copy. This works only because tempList is
        // next pointed at a new list rather than cleared.
        boldStringsByState[StateType.PREPARE_TYPE] = tempList
        boldStringsByMode[ModeModels.ModeType.MASSAGE] = boldStringsByState

        tempList = arrayListOf<String>()
        boldStringsByState = hashMapOf<StateType, ArrayList<String>>()
        tempList.add(view.context.getString(R.string.cream_step_prepare_description_bold))
        tempList.add(view.context.getString(R.string.cream_step_prepare_evening_description_bold))
        // A copy is stored because tempList is cleared and refilled just after. Storing the list
        // itself would leave PREPARE_TYPE holding the END_TYPE phrase.
        boldStringsByState[StateType.PREPARE_TYPE] = tempList.clone() as ArrayList<String>
        tempList.clear()
        tempList.add(view.context.getString(R.string.cream_info_evening_finish_description_bold))
        boldStringsByState[StateType.END_TYPE] = tempList.clone() as ArrayList<String>
        boldStringsByMode[ModeModels.ModeType.CREAM] = boldStringsByState

        tempList = arrayListOf<String>()
        boldStringsByState = hashMapOf<StateType, ArrayList<String>>()
        tempList.add(view.context.getString(R.string.massage_step_prepare_with_crem_description_bold_1))
        tempList.add(view.context.getString(R.string.massage_step_prepare_with_crem_description_bold_2))

        // The makeup PREPARE_TYPE list holds ten phrases: the two massage phrases plus eight
        // makeup ones.
        tempList.add(view.context.getString(R.string.makeup_step_square_prepare_description_bold))
        tempList.add(view.context.getString(R.string.makeup_step_circle_prepare_description_bold))
        tempList.add(view.context.getString(R.string.makeup_step_oval_prepare_description_bold))
        tempList.add(view.context.getString(R.string.makeup_step_heart_prepare_description_bold))
        tempList.add(view.context.getString(R.string.makeup_step_elong_prepare_description_bold))
        tempList.add(view.context.getString(R.string.makeup_step_triangle_prepare_description_bold))

        tempList.add(view.context.getString(R.string.makeup_bold_string_brush_bronzer_highlighter))
        tempList.add(view.context.getString(R.string.makeup_bold_string_brush_bronzer_highlighter_2))

        // Cloned for the same reason as the cream list: tempList is cleared and refilled for
        // MAKEUP_TYPE next.
        boldStringsByState[StateType.PREPARE_TYPE] = tempList.clone() as ArrayList<String>
        tempList.clear()
        tempList.add(view.context.getString(R.string.makeup_bold_string_brush_2))
        tempList.add(view.context.getString(R.string.makeup_bold_string_highlighter))
        tempList.add(view.context.getString(R.string.makeup_bold_string_bronzer))
        tempList.add(view.context.getString(R.string.makeup_bold_string_brush))
        boldStringsByState[StateType.MAKEUP_TYPE] = tempList.clone() as ArrayList<String>
        boldStringsByMode[ModeModels.ModeType.MAKEUP] = boldStringsByState
    }

    fun showPopupWindow(view: View, display: Display, isPopupHide: Boolean) {
        // Repeated calls while a window exists return without effect. dismiss must run first
        // before a rebuild with new arguments, such as a changed isPopupHide.
        if(popupWindow == null) {
            val key = massageStep.type
            // Copies the chosen list, so later changes to boldStrings cannot reach the table in
            // boldStringsByMode.
            boldStringsByMode[mode.getType()]?.let {
                boldStrings = ArrayList( (it[key] ?: emptyList()).toList())
            }

            val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Some branches later set popupWidth to a dimension resource id instead. That id is
            // positive and is read as a side inset when the width is computed.
            var popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            var popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
            var viewContent: View? = null
            // Null means the default popup_margin is applied after the branch. Only the camera
            // branch sets its own margin.
            var bottomMargin: Int? = null


            // This default frame is kept by DescriptionModel, DescriptionNumberModel and
            // DescriptionImageModel, and by DescriptionNumberImageModel when it is not on the
            // right side. The other branches inflate their own frame in its place.
            var popupView = inflater.inflate(R.layout.view_massage_popup, null)



            // The branch is chosen by the runtime class of popupContent. A type with no branch
            // keeps the default frame and size and is shown with an empty container.
            when(massageStep.popupContent) {

                is MirrorCameraModel -> {
                    // The camera panel carries its controls in its own layout and adds no content
                    // view, so the container step after the when is skipped for it.
                    popupView = inflater.inflate(R.layout.view_mirror_control, null)
                    // With this id the width becomes the screen width minus twice m_24.
                    popupWidth = R.dimen.m_24
                    val zoomControl = popupView.findViewById<SeekBarCustomView>(R.id.zoomControl)
                    val takePhotoBtn = popupView.findViewById<ImageView>(R.id.mirrorTakePhotoBtn)
                    val pauseButton = popupView.findViewById<ImageView>(R.id.pauseButton)
                    val lightBtn = popupView.findViewById<ImageButton>(R.id.mirrorLightBtn)
                    val brightessControl = popupView.findViewById<SeekBarCustomView>(R.id.brightessControl)
                    val controlContainer = popupView.findViewById<ConstraintLayout>(R.id.control_container)

                    controlContainer.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Taps on the control panel are consumed here
                        }
                    })
                    // Stored in the field so that setMarginCameraControlFromLightFrame can move
                    // this panel's guidelines later.
                    this.popupView = popupView
                    // A pixel height, which is positive, so it is used as it is when the window
                    // height is picked below.
                    popupHeight = view.context.resources.getDimensionPixelOffset(R.dimen.popup_h_mirror)
                    bottomMargin = view.context.resources.getDimensionPixelOffset(R.dimen.popup_margin_mirror)
                    takePhotoBtn.setImageDrawable(view.context.getDrawable(R.drawable.ic_mirror_photo))
                    // The light button only reports the tap. The icon swap happens in
                    // setMarginCameraControlFromLightFrame.
                    lightBtn.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                           contentListener?.onLight()
                        }
                    })

                    // maxBrightess must be non-null for camera content, or this throws before the
                    // window is created.
                    brightessControl.max = massageStep.popupContent.maxBrightess!!.toFloat()

                    brightessControl.listener = object:SeekBarCustomView.ISeekBarCustomListener{
                        override fun onProgressChanged(currentVal: Float) {
                            contentListener?.onBrightessScreen(brightessControl, currentVal)
                        }
                    }

                    // Starts the slider at the listener's current screen brightness. This is why
                    // contentListener must be assigned before the camera popup is shown.
                    brightessControl.setProgressVal(contentListener!!.brightScreen)

                    // With AR support the brightness slider is hidden from the start, and the
                    // pause handler below keeps it hidden on resume.
                    if(PreferenceHelper.isArSupported){
                        brightessControl.visibility = View.GONE
                    }

                    // The zoom slider's range comes from the camera content's maxZoom.
                    zoomControl.max = massageStep.popupContent.maxZoom
                    zoomControl.listener = object:SeekBarCustomView.ISeekBarCustomListener{
                        override fun onProgressChanged(currentVal: Float) {
                            var zoomVal = currentVal
                            // Values below 1 are raised to 1 before they reach the camera, so a
                            // slider position of 0.4 is sent as 1.0.
                            if(zoomVal < 1) {
                                zoomVal = 1f
                            }
                            contentListener?.onCameraZoom(zoomVal)
                        }

                    }

                    takePhotoBtn.setOnClickListener(object : OnClickListener{
                        override fun onClick(view: View?) {
                            contentListener?.onTakePhoto()
                        }

                    })

                    // The tag holds the pause state: 0 while running, 1 while paused. Each tap
                    // flips it and swaps the icon.
                    pauseButton.setTag(0)
                    pauseButton.setOnClickListener(object: OnClickListener {
                        override fun onClick(view: View?) {
                                // Pausing hides the zoom, light and brightness controls. Resuming
                                // shows zoom and light again, and shows brightness only when AR is
                                // not supported.
                                if(view?.tag == 0) {
                                    view?.tag = 1
                                    (view as ImageView).setImageResource(R.drawable.ic_mirror_pause_on)
                                    contentListener?.pause(true)
                                    zoomControl.visibility = View.GONE
                                    lightBtn.visibility = View.GONE
                                    brightessControl.visibility = View.GONE
                                }
                                else {
                                    view?.tag = 0
                                    (view as ImageView).setImageResource(R.drawable.ic_mirror_pause_off)
                                    contentListener?.pause(false)
                                    zoomControl.visibility = View.VISIBLE
                                    lightBtn.visibility = View.VISIBLE
                                    if(!PreferenceHelper.isArSupported) {
                                        brightessControl.visibility = View.VISIBLE
                                    }
                                }
                        }

                    })

                }

                is CreamOptionListModel -> {
                    // The cream picker reads the first two entries of mode.optionListModel: the
                    // first for the morning button, the second for the evening one. A null list,
                    // or fewer than two entries, throws here.
                    popupView = inflater.inflate(R.layout.view_popup_options_mode_cream, null)
                    popupWidth = R.dimen.m_68
                    popupHeight = view.context.resources.getDimensionPixelOffset(R.dimen.popup_h_cream)

                    val morningButton = popupView.findViewById<TapButtonView>(R.id.creamOptionMorning)
                    val eveningButton = popupView.findViewById<TapButtonView>(R.id.creamOptionEvening)

                    var option = mode.optionListModel?.options?.get(0)
                    // The listener is set before setOption. A tap passes back whatever option the
                    // button holds.
                    morningButton.tapButtonListener = object:TapButtonView.TapButtonListener{
                        override fun onClicked(v: TapButtonView) {
                            contentListener?.optionModeSelected(v.getOption()!!)
                        }
                    }
                    morningButton.setOption(option!!, true)

                    option = mode.optionListModel?.options?.get(1)
                    eveningButton.tapButtonListener = object:TapButtonView.TapButtonListener{
                        override fun onClicked(v: TapButtonView) {
                            contentListener?.optionModeSelected(v.getOption()!!)
                        }
                    }
                    eveningButton.setOption(option!!, true)
                }

                is MakeupOptionListModel -> {
                    popupView = inflater.inflate(R.layout.view_popup_options_mode_makeup, null)
                    popupWidth = R.dimen.m_40
                    popupHeight = view.context.resources.getDimensionPixelOffset(R.dimen.popup_h_makeup)
                    val makeUpOptionSquare = popupView.findViewById<TapButtonView>(R.id.makeupOptionSquare)
                    val makeUpOptionCircle = popupView.findViewById<TapButtonView>(R.id.makeupOptionCircle)
                    val makeUpOptionOval = popupView.findViewById<TapButtonView>(R.id.makeupOptionOval)
                    val makeUpOptionHeart = popupView.findViewById<TapButtonView>(R.id.makeupOptionHeart)
                    val makeUpOptionElong = popupView.findViewById<TapButtonView>(R.id.makeupOptionElong)
                    val makeUpOptionTriangle = popupView.findViewById<TapButtonView>(R.id.makeupOptionTriangle)

                    // Order matters: the button at position i is bound to option i. The option
                    // list must therefore hold at least six entries in this order, or the loop
                    // throws.
                    val listMakeUpButtons = arrayListOf(
                        makeUpOptionSquare,
                        makeUpOptionCircle,
                        makeUpOptionOval,
                        makeUpOptionHeart,
                        makeUpOptionElong,
                        makeUpOptionTriangle)

                    for((index, button) in listMakeUpButtons.withIndex()) {
                        val option = mode.optionListModel?.options?.get(index)
                        button.setOption(option!!, true)
                        button.tapButtonListener = object: TapButtonView.TapButtonListener{
                            override fun onClicked(v: TapButtonView) {
                                contentListener?.optionModeSelected(v.getOption()!!)
                            }
                        }
                    }
                }

                is StartModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    // Compares the stored count with the course total. The result picks both the
                    // layout here and whether the session progress block below is filled.
                    val complete = isCourseComplete()
                    viewContent = inflater.inflate(
                        if(complete) R.layout.view_massage_popup_start_complete else R.layout.view_massage_popup_start,
                        null
                    )
                    val description = viewContent.context
                        .getString(massageStep.popupContent.descriptionRes)

                    // Bolds whichever phrases chosen for this step's type occur in the
                    // description.
                    val spanString = findAndSetBoldText(
                            description,
                            boldStrings
                    )

                    val descriptionView = viewContent.findViewById<TextView>(R.id.massageDescription)
                    descriptionView.text = spanString

                    if(!complete) {
                        val makeCount = getMakeMassagesCount()
                        val totalMakeCount = PreferenceHelper.totalMassageMakeCount

                        val sessionNumberValue = viewContent.context
                            .getString(R.string.prepare_popup_session_number, makeCount, totalMakeCount)
                        val sessionNumber = viewContent.findViewById<TextView>(R.id.sessionNumber)
                        sessionNumber.text = sessionNumberValue
                        // The hint is built as plain hint, space, bold total-count phrase, space,
                        // second hint. start marks where the bold part begins, so the span covers
                        // only the phrase appended next.
                        val sb = SpannableStringBuilder(
                                viewContent.context.getString(R.string.prepare_popup_session_hint)
                        ).append(" ")


                        val sp = StyleSpan(Typeface.BOLD)
                        val start = sb.length

                        sb.append(viewContent.context.getString(R.string.prepare_popup_session_hint_1,
                                totalMakeCount))
                        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take bold,
                        // while the plain text appended after the span's end stays normal.
                        sb.setSpan(sp, start, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        sb.append(" ")
                                .append(viewContent.context.getString(R.string.prepare_popup_session_hint_2))

                        val hint = viewContent.findViewById<TextView>(R.id.sessionHint)
                        hint.text = sb
                        val progressBar = viewContent.findViewById<LinearProgressIndicator>(R.id.progressBar)
                        // Computed in Double so partial progress is kept: 3 of 10 gives 0.3 times
                        // 100 = 30, where Int division would give 0.
                        progressBar.progress = (makeCount.toDouble()/totalMakeCount.toDouble()*100).toInt()
                    }

                    // For a course without sessions, the complete layout loses its hint and
                    // divider, and the running layout loses the session number, hint and progress
                    // bar.
                    if(massageStep.popupContent.NoSessionCourse) {
                        if (complete) {
                            viewContent.findViewById<TextView>(R.id.completeMassageHint).visibility = View.GONE
                            viewContent.findViewById<View>(R.id.line).visibility = View.GONE
                        }
                        else {
                            viewContent.findViewById<TextView>(R.id.sessionHint).visibility = View.GONE
                            viewContent.findViewById<TextView>(R.id.sessionNumber).visibility = View.GONE
                            viewContent.findViewById<LinearProgressIndicator>(R.id.progressBar).visibility = View.GONE
                        }
                    }

                    // MATCH_PARENT is negative, so the width step below falls back to the screen
                    // width minus twice m_16. WRAP_CONTENT lets the content set the height.
                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is NeckModel -> {

                    popupView = inflater.inflate(R.layout.view_massage_popup_neck, null)

                    // The three texts live in the content view. The three images and their motion
                    // layouts are looked up in the neck frame itself, because the content view is
                    // not added to the frame until after the when.
                    viewContent = inflater.inflate(R.layout.view_content_neck, null)
                    val descriptionView1 = viewContent.findViewById<TextView>(R.id.descriptionView)
                    descriptionView1.text = viewContent.context.getString(massageStep.popupContent.firstShortDescriptionRes)
                    val descriptionView2 = viewContent.findViewById<TextView>(R.id.descriptionView2)
                    descriptionView2.text = viewContent.context.getString(massageStep.popupContent.secondShortDescriptionRes)
                    val descriptionView3 = viewContent.findViewById<TextView>(R.id.descriptionView3)
                    descriptionView3.text = viewContent.context.getString(massageStep.popupContent.thirdShortDescriptionRes)

                    // isNeck is true so that zooming one image collapses and dims the other two in
                    // scaleImage.
                    setupAnimations(
                            popupView,
                            massageStep.popupContent.firstImageRes,
                            R.id.contentImageLeft,
                            R.id.zoomButtonLeft,
                            R.id.motionLayoutLeft,
                            true)

                    setupAnimations(
                            popupView,
                            massageStep.popupContent.secondImageRes,
                            R.id.contentImageCenter,
                            R.id.zoomButtonCenter,
                            R.id.motionLayoutCenter,
                            true)

                    setupAnimations(
                            popupView,
                            massageStep.popupContent.thirdImageRes,
                            R.id.contentImageRight,
                            R.id.zoomButtonRight,
                            R.id.motionLayoutRight,
                            true)


                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is EmptyListModel -> {
                    // Returns before any window is created. popupWindow stays null, so a later
                    // call with other content can still show one.
                    return
                }

                is EndModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    viewContent = inflater.inflate(R.layout.view_massage_popup_end_complete, null)

                    val headerTextView = viewContent.findViewById<TextView>(R.id.headerTxt)
                    headerTextView.text = viewContent.context.getString(massageStep.popupContent.headerRes)
                    val descriptionTextView = viewContent.findViewById<TextView>(R.id.descriptionTxt)
                    descriptionTextView.text = viewContent.context.getString(massageStep.popupContent.descriptionRes)

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is StartCourseModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    viewContent = inflater.inflate(R.layout.view_massage_popup_start_course, null)
                    viewContent.findViewById<TextView>(R.id.massageDescription).text =
                            viewContent.context.getString(massageStep.popupContent.descriptionRes)

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionModel -> {
                    // Keeps the default frame inflated before the when.
                    viewContent = inflater.inflate(R.layout.view_content_description, null)
                    val descriptionString = viewContent.context.getString(massageStep.popupContent.descriptionRes)
                    var finalString = descriptionString

                    // In makeup mode the name of the selected OptionsModeMakeup constant is
                    // appended directly to the text. optionMode must be non-null, and its type
                    // must be a valid index into OptionsModeMakeup.values().
                    if(mode.getType() == ModeModels.ModeType.MAKEUP){
                        finalString += OptionsModeMakeup.values()[mode.optionMode!!.type].name
                    }

                    val descriptionTxt = viewContent.findViewById<TextView>(R.id.descriptionView)
                    descriptionTxt.text = finalString

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionNumberModel -> {
                    viewContent = inflater.inflate(R.layout.view_content_description_number, null)
                    val descriptionString = viewContent.context.getString(massageStep.popupContent.descriptionRes)
                    // Shows the step number with a trailing dot, so 3 becomes "3.".
                    viewContent.findViewById<TextView>(R.id.numberView).setText(massageStep.popupContent.number.toString() + ".")
                    val descriptionTxt = viewContent.findViewById<TextView>(R.id.descriptionView)
                    descriptionTxt.setText(descriptionString)

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionNumberImageModel -> {
                    // The right-side frame replaces the default only when isRightSide is set.
                    // setupAnimations below then looks up its image ids in whichever frame was
                    // chosen.
                    if(massageStep.popupContent.isRightSide) {
                        popupView = inflater.inflate(R.layout.view_massage_popup_right, null)
                    }
                    viewContent = inflater.inflate(R.layout.view_content_description_number, null)

                    // Discards the phrases taken from the table. This branch bolds only the four
                    // makeup phrases in makeup home mode, nothing in other modes, and only on the
                    // path without effect text.
                    boldStrings = arrayListOf<String>()
                    if(mode is ModeModels.MakeupHomeModel){
                        boldStrings.add(viewContent.context.getString(R.string.makeup_bold_string_highlighter))
                        boldStrings.add(viewContent.context.getString(R.string.makeup_bold_string_bronzer))
                        boldStrings.add(viewContent.context.getString(R.string.makeup_bold_string_brush))
                        boldStrings.add(viewContent.context.getString(R.string.makeup_bold_string_brush_2))
                    }
                    // Built as number prefix, description and a newline, so the effect line starts
                    // on its own row.
                    var descriptionString = viewContent.context.getString(massageStep.popupContent.descriptionRes) + "\n"
                    val effectLabel = viewContent.context.getString(R.string.effect)
                    val numberPrefix = "${massageStep.popupContent.number}. "
                    var effectStr = ""
                    // effect is a string resource id. Zero or less means there is no effect text.
                    if(massageStep.popupContent.effect > 0) {
                        effectStr = viewContent.context.getString(massageStep.popupContent.effect)
                    }

                    descriptionString = "$numberPrefix$descriptionString"
                    if(effectStr.isNotEmpty()){
                        // Two bold spans: the number prefix, and the effect label that follows the
                        // description. Example: number 2, description "Rub", label "Effect:" and
                        // effect "Glow" give "2. Rub", a newline, then "Effect: Glow". Bold covers
                        // 0 to 3 and 7 to 14. boldStrings is not applied on this path.
                        val spannedDescription = SpannableString(descriptionString + effectLabel + " " + effectStr)
                        spannedDescription.setSpan(StyleSpan(Typeface.BOLD), 0, numberPrefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        spannedDescription.setSpan(StyleSpan(Typeface.BOLD), descriptionString.length, (descriptionString + effectLabel).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        viewContent.findViewById<TextView>(R.id.descriptionView).setText(spannedDescription)
                    } else {
                        // effectStr is empty here, so the text is unchanged before bolding.
                        descriptionString = descriptionString + effectStr
                        viewContent.findViewById<TextView>(R.id.descriptionView).text =
                            findAndSetBoldText(descriptionString, boldStrings)
                    }


                    // if push request
                    val push = massageStep.popupContent.pushType
                    // Without a push type the push row is hidden. With one, the row's label and
                    // text color come from the push type's resources.
                    if(push == null){
                        viewContent.findViewById<LinearLayout>(R.id.pushTypeView).visibility = View.GONE
                    } else {
                        viewContent.findViewById<TextView>(R.id.pushType).apply {
                            text = viewContent.context.getString(push.stringId)
                            setTextColor(ContextCompat.getColor(viewContent.context, push.colorId))
                        }

                        val pushContainer = viewContent.findViewById<LinearLayout>(R.id.pushTypeView)
                        pushContainer.visibility = View.VISIBLE
                    }


                    setupAnimations(
                            popupView,
                            massageStep.popupContent.imageRes,
                            R.id.contentImage,
                            R.id.zoomButton,
                            R.id.motionLayoutOne)

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionImageModel -> {
                    viewContent = inflater.inflate(R.layout.view_content_one_image, null)

                    // A headerRes above zero is read as a string resource. Otherwise the header
                    // view is hidden.
                    if(massageStep.popupContent.headerRes > 0) {
                        viewContent.findViewById<TextView>(R.id.headerView).text = viewContent.context
                            .getString(massageStep.popupContent.headerRes)
                    } else {
                        viewContent.findViewById<TextView>(R.id.headerView).visibility = View.GONE
                    }
                    val descriptionString = viewContent.context
                        .getString(massageStep.popupContent.descriptionRes)
                    viewContent.findViewById<TextView>(R.id.descriptionView).text = descriptionString


                    // The close button is hidden here, but the hint-button step after the when
                    // sets it visible again whenever the host's hint button is visible.
                    popupView.findViewById<View>(R.id.closePopup).visibility = View.GONE

                    setupAnimations(
                            popupView,
                            massageStep.popupContent.imageRes,
                            R.id.contentImage,
                            R.id.zoomButton,
                            R.id.motionLayoutOne)


                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionTwoImageModel -> {
                    // Both images are set from their resources at full size, unlike the
                    // three-image branch, which decodes sampled bitmaps.
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    viewContent = inflater.inflate(R.layout.view_content_two_image, null)
                    val descriptionString = viewContent.context
                            .getString(massageStep.popupContent.descriptionRes)
                    val descriptionView = viewContent.findViewById<TextView>(R.id.descriptionView)
                    descriptionView.text = descriptionString
                    val imageOne = viewContent.findViewById<ImageView>(R.id.image1)
                    imageOne.setImageResource(massageStep.popupContent.firstImageRes)
                    val imageTwo = viewContent.findViewById<ImageView>(R.id.image2)
                    imageTwo.setImageResource(massageStep.popupContent.secondImageRes)

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

                is DescriptionThreeImageModel -> {
                    popupView = inflater.inflate(R.layout.view_massage_popup_small, null)
                    // The footer layout is chosen when hasFooterText is set. A footer resource id
                    // of 0 then shows an empty footer.
                    val imageLayoutId = if(massageStep.popupContent.hasFooterText){
                        R.layout.view_content_three_finish_image
                    } else {
                        R.layout.view_content_three_image
                    }

                    viewContent = inflater.inflate(imageLayoutId, null)

                    if(massageStep.popupContent.hasFooterText){
                        val footerTxtResId = massageStep.popupContent.footerTextRes
                        val footerString = if(footerTxtResId != 0){
                            viewContent.context.getString(footerTxtResId)
                        } else {
                            ""
                        }
                        viewContent.findViewById<TextView>(R.id.footerText).also {
                            it.visibility = View.VISIBLE
                            it.text = footerString
                        }
                    }

                    val descriptionString = viewContent.context
                            .getString(massageStep.popupContent.descriptionRes)

                    val spanString: SpannableString = findAndSetBoldText(
                            descriptionString,
                            boldStrings)

                    val sectionDesc1Res = massageStep.popupContent.firstImageDescRes
                    // A caption resource id of 0 gives an empty caption instead of a lookup. The
                    // same holds for all three images.
                    val section1Desc = if(sectionDesc1Res != 0){
                        viewContent.context.getString(sectionDesc1Res)
                    } else {
                        ""
                    }

                    viewContent.findViewById<TextView>(R.id.descriptionView).text = spanString
                    val section1TextView = viewContent.findViewById<TextView>(R.id.firstImageDesc)
                    val section1ImageView = viewContent.findViewById<ImageView>(R.id.image1)
                    section1TextView.setText(section1Desc)
                    // Decoded through decodeSampledBitmapFromResource toward 200 by 200 pixels, so
                    // each of the three bitmaps is reduced rather than loaded at full resolution.
                    section1ImageView.setImageBitmap(
                        decodeSampledBitmapFromResource(viewContent.context.resources,
                                massageStep.popupContent.firstImageRes, 200, 200))

                    val sectionDesc2Res = massageStep.popupContent.secondImageDescRes
                    val section2Desc = if(sectionDesc2Res != 0){
                        viewContent.context.getString(sectionDesc2Res)
                    } else {
                        ""
                    }
                    val section2TextView = viewContent.findViewById<TextView>(R.id.secondImageDesc)
                    val section2ImageView = viewContent.findViewById<ImageView>(R.id.image2)
                    section2TextView.setText(section2Desc)
                    section2ImageView.setImageBitmap(
                            decodeSampledBitmapFromResource(viewContent.context.resources,
                                    massageStep.popupContent.secondImageRes, 200, 200))

                    val sectionDesc3Res = massageStep.popupContent.thirdImageDescRes
                    val section3Desc = if(sectionDesc3Res != 0){
                        viewContent.context.getString(sectionDesc3Res)
                    } else {
                        ""
                    }
                    val section3TextView = viewContent.findViewById<TextView>(R.id.thirdImageDesc)
                    val section3ImageView = viewContent.findViewById<ImageView>(R.id.image3)
                    section3TextView.setText(section3Desc)
                    section3ImageView.setImageBitmap(
                            decodeSampledBitmapFromResource(viewContent.context.resources,
                                    massageStep.popupContent.thirdImageRes, 200, 200))

                    popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    popupWidth = ViewGroup.LayoutParams.MATCH_PARENT
                }

            }

            // Content views are placed into the frame's container only now, after their branch has
            // filled them. The camera and option branches add none.
            if(viewContent != null) {
                val container = popupView.findViewById<FrameLayout>(R.id.container)
                container.addView(viewContent)
            }
            // Sets a floor height for the frame, so short content still gets the minimum popup
            // size.
            popupView.minimumHeight = view.context.resources.getDimensionPixelOffset(R.dimen.popup_min_h)

            val screenSize = Point()
            display.getSize(screenSize)

            // The default side inset is m_16 on each side. A dimension id in popupWidth replaces
            // that inset. Example: a 1080 px screen with an inset resolving to 40 px gives 1080 -
            // 80 = 1000 px.
            var width = screenSize.x - view.context.resources.getDimensionPixelOffset(R.dimen.m_16)*2
            if(popupWidth > 0){
                width = screenSize.x - view.context.resources.getDimensionPixelOffset(popupWidth)*2
            }
            // Only a positive pixel height is kept. MATCH_PARENT and WRAP_CONTENT are both
            // negative and end up as WRAP_CONTENT.
            val height = if(popupHeight > 0) popupHeight else ViewGroup.LayoutParams.WRAP_CONTENT

            if(bottomMargin == null){
                bottomMargin = view.context.resources.getDimensionPixelOffset(R.dimen.popup_margin)
            }

            // Created non-focusable, so the window does not take focus from the host. With
            // Gravity.BOTTOM the y value lifts the window bottomMargin pixels above the bottom
            // edge.
            popupWindow = PopupWindow(popupView, width, height, false).apply {
                showAtLocation(view, Gravity.BOTTOM, 0, bottomMargin)
            }

            // Both views are looked up in the frame, so every frame layout used above needs
            // closePopup and container for the code below.
            val closePopupButton = popupView.findViewById<ImageButton>(R.id.closePopup)
            val popupContainer = popupView.findViewById<FrameLayout>(R.id.container)

            // The hint button belongs to the host view, not the popup. A click toggles the content
            // and close button together and reports open or close, while the window itself stays
            // shown. Each call replaces any earlier listener on the button.
            val imageButton = view.findViewById<ImageButton>(R.id.hint_info_button)
            imageButton.setOnClickListener(object: OnClickListener {
                override fun onClick(view: View?) {
                    if(popupContainer.visibility == View.VISIBLE) {
                        contentListener?.close()
                        popupContainer.visibility = View.GONE
                        closePopupButton.visibility = View.GONE
                    } else {
                        contentListener?.open()
                        popupContainer.visibility = View.VISIBLE
                        closePopupButton.visibility = View.VISIBLE
                    }
                }
            })

            // The close button is wired only when the host's hint button is visible. It collapses
            // the content as the hint button does, but leaves the window open.
            if(imageButton != null && imageButton.visibility == View.VISIBLE && closePopupButton != null) {
                closePopupButton.visibility = View.VISIBLE
                closePopupButton?.setOnClickListener(object: OnClickListener {
                    override fun onClick(view: View?) {
                        contentListener?.close()
                        popupContainer.visibility = View.GONE
                        closePopupButton.visibility = View.GONE
                    }

                })
            }

            // With isPopupHide set, massage, cream and makeup steps start collapsed, with the
            // content and close button hidden. Other step types ignore the flag.
            if(isPopupHide && massageStep.type == StateType.MASSAGE_TYPE) {
                closePopupButton.visibility = View.GONE
                popupContainer.visibility = View.GONE
            } else if(isPopupHide && massageStep.type == StateType.CREAM_TYPE) {
                closePopupButton.visibility = View.GONE
                popupContainer.visibility = View.GONE
            } else if(isPopupHide && massageStep.type == StateType.MAKEUP_TYPE) {
                closePopupButton.visibility = View.GONE
                popupContainer.visibility = View.GONE
            }
        }
    }


    private fun showSecondPopup(sourceView: View, inflater: LayoutInflater, contentView: View) {
        val container = sourceView.findViewById<FrameLayout>(R.id.secondContainer)
        container?.removeAllViews()
        container?.addView(contentView)
        container.visibility = View.VISIBLE
    }


    /**
     * Uses exact equality, so a stored count above the total does not count as complete.
     */
    private fun isCourseComplete(): Boolean {
        return PreferenceHelper.massageMakeCount ==
                 PreferenceHelper.totalMassageMakeCount
    }

    /**
     * Bolds only the first occurrence of each phrase and skips phrases that are not found.
     * Example: in "Apply cream, then cream again" the phrase "cream" is bolded at 6 to 11 only. An
     * empty phrase list returns the text unstyled.
     */
    private fun findAndSetBoldText(fullText: String, findTexts: ArrayList<String>): SpannableString {
        val spanString = SpannableString(fullText)
        for (text in findTexts) {
            val index = fullText.indexOf(text)
            if(index > -1) {
                spanString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    index + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spanString
    }

    /**
     * The image and its zoom button both toggle the same motion layout. All three ids must exist
     * in popupView. clipToOutline clips the image to its background's outline.
     */
    private fun setupAnimations(popupView: View, imageRes: Int, contentImageId: Int, zoomButtonId: Int, motionLayoutId: Int, isNeck: Boolean = false) {
        val contentImage = popupView.findViewById<ImageView>(contentImageId)
        val zoomButton = popupView.findViewById<ImageView>(zoomButtonId)
        val motionLayout = popupView.findViewById<MotionLayout>(motionLayoutId)
        contentImage.setImageResource(imageRes)
        contentImage.clipToOutline = true
        contentImage.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                scaleImage(motionLayout, popupView, zoomButton, isNeck)
            }
        })
        zoomButton.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View?) {
                scaleImage(motionLayout, popupView, zoomButton, isNeck)
            }
        })
    }

    fun scaleImage(motionLayout: MotionLayout, popupView: View, zoomButton: ImageView, isNeck: Boolean) {
        // The state is read before the transition starts, so isExpanded describes the state being
        // left.
        val isExpanded = motionLayout.currentState == motionLayout.endState

        if (isExpanded) {
            motionLayout.transitionToStart()
        } else {
            // bringToFront moves the growing layout above its siblings in drawing order, so the
            // zoomed image is not covered.
            motionLayout.bringToFront()
            motionLayout.transitionToEnd()
        }

        // Setting a listener replaces any earlier one on this layout, so only the latest tap's
        // listener runs. When the transition ends, the button is selected if the image has just
        // expanded.
        motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                // Reflect the new zoom state on the button once the transition is done
                zoomButton.isSelected = !isExpanded
            }

            override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        // For the neck panel, the others collapse if they are expanded and are dimmed to 0.7 while
        // one image expands. They return to full opacity when it collapses. Example: tapping the
        // center image while the left one is expanded collapses the left one and dims left and
        // right.
        if(isNeck) {
            val zoomMotionLayouts = listOf(
                popupView.findViewById<MotionLayout>(R.id.motionLayoutLeft),
                popupView.findViewById<MotionLayout>(R.id.motionLayoutCenter),
                popupView.findViewById<MotionLayout>(R.id.motionLayoutRight)
            )
            val alpha = if (isExpanded) 1f else 0.7f
            for (zoomMotionLayout in zoomMotionLayouts) {
                if (zoomMotionLayout == motionLayout) {
                    zoomMotionLayout.setAlpha(1f)
                } else {
                    if (zoomMotionLayout.currentState == zoomMotionLayout.endState) {
                        zoomMotionLayout.transitionToStart()
                    }
                    zoomMotionLayout.setAlpha(alpha)
                }
            }
        }
    }

    fun isShowed(step: MirrorStateModels.StateModel): Boolean{
        // True only for an equal step and only while a window exists.
        return this.massageStep == step && popupWindow != null
    }

    fun dismiss() {
        // Clearing the reference lets showPopupWindow build a new window. A second dismiss call
        // does nothing.
        popupWindow?.dismiss()
        popupWindow = null
    }

    /**
     * Reads the stored count of completed sessions. It feeds both the session number text and the
     * progress bar.
     */
    private fun getMakeMassagesCount(): Int{
        return PreferenceHelper.massageMakeCount
    }

    /**
     * Decodes twice: first with inJustDecodeBounds to read only the image size, then with the
     * computed inSampleSize to get a reduced bitmap.
     */
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap {

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true

            // With inJustDecodeBounds set, this call fills outWidth and outHeight in the options
            // and returns no bitmap, so its result is ignored.
            BitmapFactory.decodeResource(res, resId, this)

            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeResource(res, resId, options)
    }

    fun calculateInSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {
        // Returns the largest power of two that keeps both halved dimensions, divided by it, at or
        // above the request. Example: 1600 by 1200 with a 200 by 200 request halves to 800 and
        // 600. Sizes 1 and 2 pass; at 4 the halves divide to 200 and 150, and 150 ends the loop.
        // The result is 4, giving about 400 by 300.
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // An image that already fits within the request in both dimensions is decoded at full size
        // with a sample size of 1.
        if(height > reqHeight || width > reqWidth ) {
            val halfHeight: Int = height/2
            val halfWidth: Int = width/2

            while(halfHeight/inSampleSize >= reqHeight && halfWidth/inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
   }

    fun setMarginCameraControlFromLightFrame(lightShowed: Boolean) {
        // Only the camera panel has these guidelines. showPopupWindow must already have stored
        // that panel in popupView, or the non-null assertions below throw.
        if (massageStep.popupContent is MirrorCameraModel) {
            val rightGuideline = popupView?.findViewById<Guideline>(R.id.mirror_control_guideline_right)
            val leftGuideline = popupView?.findViewById<Guideline>(R.id.mirror_control_guideline_left)
            // While the light frame shows, the controls are pushed further in from both sides and
            // the light icon shows as on. Otherwise the narrower insets and the off icon are
            // restored.
            if (lightShowed) {
                rightGuideline?.setGuidelineEnd(popupView!!.context.resources.getDimensionPixelOffset(R.dimen.m_200))
                leftGuideline?.setGuidelineBegin(popupView!!.context.resources.getDimensionPixelOffset(R.dimen.m_164))
                val lightButton = popupView!!.findViewById<ImageView>(R.id.mirrorLightBtn)
                lightButton.setImageDrawable(popupView!!.context.getDrawable(R.drawable.light_on))
            }
            else {
                rightGuideline?.setGuidelineEnd(popupView!!.context.resources.getDimensionPixelOffset(R.dimen.m_180))
                leftGuideline?.setGuidelineBegin(popupView!!.context.resources.getDimensionPixelOffset(R.dimen.m_158))
                val lightButton = popupView!!.findViewById<ImageView>(R.id.mirrorLightBtn)
                lightButton.setImageDrawable(popupView!!.context.getDrawable(R.drawable.light_off))
            }
        }

    }

    /**
     * Callbacks from the popup to its host. brightScreen is read once, as the brightness slider's
     * starting value when the camera panel is built.
     */
    interface IContentListener {
        fun open()
        fun close()
        fun finish()
        fun pause(onPaused: Boolean)
        fun onCameraZoom(valZoom: Float)
        fun onTakePhoto()
        fun onLight()
        fun onBrightessScreen(brightessControl: View, valBrightes: Float)
        fun onShowBrightessControl(brightessControl: View, lightBtnOnOff: View)
        val brightScreen: Float
        fun optionModeSelected(option: OptionModel)
    }
}
