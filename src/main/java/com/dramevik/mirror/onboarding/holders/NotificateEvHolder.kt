/*
 * Shows the evening notification page and reports its settings through the listener. The picker
 * starts at 21:00 when the holder is created. bind hooks the picker and checkbox callbacks to the
 * model's notificateType and at once sends the current picker time, so the listener gets a time
 * even if the user never touches the picker.
 */
package com.dramevik.mirror.onboarding.holders

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels
import com.dramevik.mirror.onboarding.adapters.onbPageListener
import com.dramevik.mirror.onboarding.controls.TimePickerView

class NotificateEvHolder(
   view: View,private val listener: onbPageListener.Notificate
) :RecyclerView.ViewHolder(view){

   private val imgView:ImageView = view.findViewById(R.id.onb_notificate_img)
   private val headerView:TextView = view.findViewById(R.id.onb_notificate_header)
   private val timeView:TimePickerView = view.findViewById(R.id.onb_notificate_evv_tp)
   private val noShowView: CheckBox = view.findViewById(R.id.onb_notificate_ev_no_show)

   // Evening notification defaults to 21:00
   init {
      timeView.setMinute(0)
      timeView.setHour(21)
   }

   fun bind(model: OnbPageModels.NotificateEvenOnbModel){

      imgView.setImageResource(model.imgRes)
      headerView.setText(model.headerRes)
      // Assigning replaces any listener from an earlier bind, so time changes are reported only
      // under the current model's type.
      timeView.listener = object : TimePickerView.ITimePickerListener{
         override fun OnTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
            listener.setNotificateTime(view.hour,minute,model.notificateType)
         }

      }
      listener.setNotificateTime(timeView.getHour(),timeView.getMin(),model.notificateType)
      noShowView.setOnCheckedChangeListener { buttonView, isChecked ->
         listener.setNotificateNoShow(isChecked, model.notificateType)
      }

   }





   companion object{
      fun getLayout():Int{
         return R.layout.onb_notificate_ev_page
      }
   }
}
