/*
 * Shows a fixed layout with a title, a description and one button. Their texts come from string
 * resource ids kept in the arguments. A tap on the button calls onOk and then dismisses. The
 * listener is not in the arguments, so after recreation it stays null until it is set again.
 */
package com.dramevik.mirror.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dramevik.mirror.R

class AlertInfoDialog() : DialogFragment() {
    // The texts are kept in the arguments, so the dialog that the fragment manager rebuilds after a
    // recreation has them too.
    constructor(titleRes: Int, descriptionRes: Int, buttonRes: Int = R.string.alert_dialog_ok) : this() {
        arguments = bundleOf(
            "titleRes" to titleRes,
            "descriptionRes" to descriptionRes,
            "buttonRes" to buttonRes
        )
    }

    private val titleRes get() = requireArguments().getInt("titleRes")
    private val descriptionRes get() = requireArguments().getInt("descriptionRes")
    private val buttonRes get() = requireArguments().getInt("buttonRes")

    var listener: DialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // dialogの背景の外側を透過させる
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(R.layout.view_alert_dialog, container, false)

        // Title
        val title = view.findViewById<TextView>(R.id.titleText)
        // The string is looked up at view creation, so a dialog rebuilt after a configuration
        // change shows the text for the new configuration.
        title.text = context?.getString(titleRes)

        // Description
        val description = view.findViewById<TextView>(R.id.descriptionText)
        description.text = context?.getString(descriptionRes)

        // Button
        val button = view.findViewById<TextView>(R.id.buttonOk)
        button.text = context?.getString(buttonRes)
        // The listener is told before dismiss(), while the fragment is still attached.
        button.setOnClickListener {
            listener?.onOk()
            dismiss()
        }

        return view
    }

    interface DialogListener {
        fun onOk()
    }

}
