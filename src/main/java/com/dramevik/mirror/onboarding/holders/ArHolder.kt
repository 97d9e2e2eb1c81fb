/*
 * Shows the AR onboarding page. The three views are looked up once at construction, and each bind
 * replaces their image, header and text from the given model, so nothing from an earlier page
 * survives reuse.
 */
package com.dramevik.mirror.onboarding.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels

class ArHolder(
   view: View
):RecyclerView.ViewHolder(view) {
   private val imgView:ImageView = view.findViewById(R.id.onboard_img)
   private val headerView:TextView = view.findViewById(R.id.onboard_header_notif)
   private val txtView: TextView = view.findViewById(R.id.onboard_txt)

   fun bind(model: OnbPageModels.ArOnbModel){

      txtView.setText(model.txtRes)
      imgView.setImageResource(model.imgRes)
      headerView.setText(model.headerRes)
   }

   companion object{
      /**
       * The view given to this holder must contain the three ids found in the fields.
       */
      fun getLayout():Int{
         return R.layout.onb_page
      }
   }
}
