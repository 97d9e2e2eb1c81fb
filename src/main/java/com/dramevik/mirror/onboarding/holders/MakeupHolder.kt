/*
 * Shows the makeup onboarding page. Its three views are looked up once at construction, and bind
 * replaces their image, header and text from the model on each call, so a reused holder keeps no
 * leftover content.
 */
package com.dramevik.mirror.onboarding.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels

class MakeupHolder(
   view: View
) :RecyclerView.ViewHolder(view) {
   private val imgView:ImageView = view.findViewById(R.id.onboard_img)
   private val headerView:TextView = view.findViewById(R.id.onboard_header_notif)
   private val txtView: TextView = view.findViewById(R.id.onboard_txt)

   fun bind(model: OnbPageModels.MakeUpOnbModel){

      txtView.setText(model.txtRes)
      imgView.setImageResource(model.imgRes)
      headerView.setText(model.headerRes)

   }



   companion object{
      /**
       * The view given to this holder must contain the three ids found above.
       */
      fun getLayout():Int{
         return R.layout.onb_page
      }
   }
}
