/*
 * Shows a photo in a themed bottom sheet with save, share and close icons and a progress spinner.
 * The host sets the photo and the three click listeners first, and onCreateView later copies them
 * onto the inflated views. The host can then call showProgress and hideProgress only after the
 * view exists, because the view fields are lateinit.
 */
package com.dramevik.mirror.home.dialogs

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.dramevik.mirror.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PopupDialogPhotoShare() : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    /**
     * These listeners are applied once, in onCreateView, so assigning them after the view is
     * created leaves the buttons with the old listener or with none.
     */
    var saveListener: View.OnClickListener? = null
    var shareListener: View.OnClickListener? = null
    var closeListener: View.OnClickListener? = null

    private lateinit var photoView: ImageView
    private lateinit var saveBtn: ImageView
    private lateinit var shareBtn: ImageView
    private lateinit var closeView: ImageView
    private lateinit var progressView: ProgressBar

    /**
     * This is held until onCreateView puts it on the image view, and a null value leaves the image
     * empty.
     */
    private var photo: Drawable? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Builds the dialog with the theme from getTheme, which is the bottom sheet style, not the
     * default fragment theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Return a custom view for your dialog
        val view = inflater.inflate(R.layout.view_mirror_popup, container, false)
        photoView = view.findViewById(R.id.mirrorPopupPhoto)
        photoView.setImageDrawable(photo)

        saveBtn = view.findViewById(R.id.mirrorPopupDownload)
        shareBtn = view.findViewById(R.id.mirrorPopupShare)
        closeView = view.findViewById(R.id.mirrorPopupClose)
        progressView = view.findViewById(R.id.mirrorPopupProgress)

        saveBtn.setOnClickListener(saveListener)
        shareBtn.setOnClickListener(shareListener)
        closeView.setOnClickListener(closeListener)

        return view
    }

    /**
     * This only stores the drawable, so a call after the view exists does not change the picture
     * on screen.
     */
    fun setPhoto(photo: Drawable?) {
        this.photo = photo
    }

    /**
     * This throws an UninitializedPropertyAccessException if called before onCreateView has
     * assigned progressView.
     */
    fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressView.visibility = View.GONE
    }

}
