package com.dramevik.mirror.onboarding.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class PopupDialog() : DialogFragment() {
    constructor(txt: String, layoutId: Int) : this() {
        this.layoutId = layoutId
    }

    // Kept in the arguments, so the dialog that the fragment manager rebuilds after a recreation
    // has it too.
    var layoutId: Int
        get() = requireArguments().getInt("layoutId")
        set(value) {
            arguments = bundleOf("layoutId" to value)
        }

    /**
     * This is an ordinary method named PopupDialog, not a constructor; it only sets layoutId.
     */
    fun PopupDialog(txt: String, layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireActivity())
        // Inflating with a null parent means the layout root's layout params are not applied.
        builder.setView(requireActivity().layoutInflater.inflate(layoutId, null))
            // Add action buttons
            .setCancelable(true)
            .setPositiveButton("OK") { di, id ->
                dialog!!.dismiss()

            }
        // Create the AlertDialog object and return it
        return builder.create()
    }

    class LinkPopupListener : View.OnClickListener {
        lateinit var fm: FragmentManager
        var layoutId: Int

        constructor(layoutId: Int, txt: String, fm: FragmentManager) {
            this.fm = fm
            this.layoutId = layoutId
        }

        override fun onClick(v: View?) {
            // A new dialog is created on every click, so repeated clicks can stack several
            // dialogs.
            val popupDialog = PopupDialog("", layoutId)
            // showNow commits synchronously and uses an empty tag for every dialog.
            popupDialog.showNow(fm, "")
        }
    }

}
