package com.dramevik.mirror.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dramevik.mirror.R

class AlertInfoDialog(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val buttonRes: Int = R.string.alert_dialog_ok
) : DialogFragment() {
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
        // Each text resource is read through context, which is null when the fragment is detached,
        // leaving the text empty.
        title.text = context?.getString(titleRes)

        // Description
        val description = view.findViewById<TextView>(R.id.descriptionText)
        description.text = context?.getString(descriptionRes)

        // Button
        val button = view.findViewById<TextView>(R.id.buttonOk)
        button.text = context?.getString(buttonRes)
        // Dismisses even when no listener is set, so the dialog can always be closed.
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
