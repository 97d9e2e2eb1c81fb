/*
 * Shows the morning notification page and passes the chosen time and the no-show flag to the
 * listener, tagged with the model's notificateType. The picker starts at 08:00 when the holder is
 * created. bind replaces the picker and checkbox callbacks and sends the current time right away.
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

class NotificateHolder(
   view: View,private val listener: onbPageListener.Notificate
) :RecyclerView.ViewHolder(view){

   private val imgView:ImageView = view.findViewById(R.id.onb_notificate_img)
   private val headerView:TextView = view.findViewById(R.id.onb_notificate_header)
   private val timeView:TimePickerView = view.findViewById(R.id.onb_notificate_tp)
   private val noShowView: CheckBox = view.findViewById(R.id.onb_notificate_no_show)

   // Morning notification defaults to 08:00
   init {
      timeView.setMinute(0)
      timeView.setHour(8)
   }


   fun bind(model: OnbPageModels.NotificateOnbModel){

      imgView.setImageResource(model.imgRes)
      headerView.setText(model.headerRes)
      timeView.listener = object :TimePickerView.ITimePickerListener{
         override fun OnTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
            // The hour is read back from timeView instead of being taken from hourOfDay. The
            // minute comes from the callback.
            listener.setNotificateTime(
               timeView.getHour(),
               minute,
               model.notificateType
            )
         }

      }

      // Reports the time before any user change, so a fresh holder sends hour 8 and minute 0.
      listener.setNotificateTime(timeView.getHour(),timeView.getMin(),model.notificateType)

      // Only changes are reported. The checkbox state at bind time is not sent.
      noShowView.setOnCheckedChangeListener { buttonView, isChecked ->
         listener.setNotificateNoShow(isChecked, model.notificateType)
      }

   }


   companion object{
      fun getLayout():Int{
         return R.layout.onb_notificate_page
      }
   }
}
