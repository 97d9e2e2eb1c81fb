/*
 * Shows the demo onboarding page. It is built with a view and a Demo listener. The image, header
 * and text views are found once, and bind overwrites all three from the model on every call, so a
 * recycled holder shows only the current page.
 */
package com.dramevik.mirror.onboarding.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels
import com.dramevik.mirror.onboarding.adapters.onbPageListener

class DemoHolder(
   view: View,
   private val listener: onbPageListener.Demo
):RecyclerView.ViewHolder(view) {
   private val imgView:ImageView = view.findViewById(R.id.onboard_img)
   private val headerView:TextView = view.findViewById(R.id.onboard_header_notif)
   private val txtView: TextView = view.findViewById(R.id.onboard_txt)

   fun bind(model: OnbPageModels.DemoOnbModel){

      txtView.setText(model.txtRes)
      imgView.setImageResource(model.imgRes)
      headerView.setText(model.headerRes)
   }

   companion object{
      /**
       * The same layout as the other plain pages, so it must contain the three ids the fields look
       * up.
       */
      fun getLayout():Int{
         return R.layout.onb_page
      }
   }
}
