/*
 * Inflates a layout chosen by the caller and wires up to three views by id. The yes view calls
 * onYes and the no view calls onNo, then each dismisses the dialog. The close view only dismisses.
 * The listener is a plain field, not an argument, so a dialog rebuilt after recreation has none
 * until the caller sets it again.
 */
package com.dramevik.mirror.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

class AlertConfirmDialog() : DialogFragment() {
    // The ids are kept in the arguments, so the dialog that the fragment manager rebuilds after a
    // recreation has them too.
    constructor(layoutid: Int, buttonYes: Int, buttonNo: Int, buttonClose: Int) : this() {
        arguments = bundleOf(
            "layoutid" to layoutid,
            "buttonYes" to buttonYes,
            "buttonNo" to buttonNo,
            "buttonClose" to buttonClose
        )
    }

    /**
     * Each getter reads the arguments again on every access. requireArguments throws if the no-arg
     * constructor was used and no arguments were set.
     */
    private val layoutid get() = requireArguments().getInt("layoutid")
    private val buttonYes get() = requireArguments().getInt("buttonYes")
    private val buttonNo get() = requireArguments().getInt("buttonNo")
    private val buttonClose get() = requireArguments().getInt("buttonClose")

    var listener: DialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // dialogの背景の外側を透過させる
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(layoutid, container, false)

        // The yes id must exist in the layout: findViewById would return null, and the call on the
        // next use of submit would throw.
        val submit = view.findViewById<View>(buttonYes)

        // An id of 0 or below turns the no view off. For example, AlertConfirmDialog(layout, yes,
        // 0, close) leaves any no view in the layout inert.
        if (buttonNo > 0) {
            val cancel = view.findViewById<View>(buttonNo)
            cancel.setOnClickListener {
                listener?.onNo()
                dismiss()
            }
        }
        if (buttonClose > 0) {
            // The close view must be an ImageView, and tapping it tells the listener nothing.
            val close = view.findViewById<ImageView>(buttonClose)
            close.setOnClickListener {
                dismiss()
            }
        }

        submit.setOnClickListener {
            listener?.onYes()
            dismiss()
        }

        return view
    }

    interface DialogListener {
        fun onYes()
        fun onNo()
    }

}
