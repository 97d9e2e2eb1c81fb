/*
 * Builds the welcome page text with three tappable links. The link strings and their matching
 * ClickableSpans are collected in two lists in the same order. The full text is then assembled so
 * that each link string appears in it, and findAndSetClickText receives both lists.
 * LinkMovementMethod lets taps reach the spans, which call the listener.
 */
package com.dramevik.mirror.onboarding.holders

import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.R
import com.dramevik.mirror.model.onboardnig.OnbPageModels
import com.dramevik.mirror.onboarding.adapters.onbPageListener
import com.dramevik.mirror.utils.findAndSetClickText

class WelcomeHolder(
   view: View,private val listener:onbPageListener.Welcome
) :RecyclerView.ViewHolder(view) {
   private val imgView:ImageView = view.findViewById(R.id.onb_welcome_img)
   private val headerView:TextView = view.findViewById(R.id.onb_welcome_header)
   private val txtView: TextView = view.findViewById(R.id.onb_welcome_txt)

   fun bind(model: OnbPageModels.WelcomeOnbModel){

      val ctx = txtView.context

      imgView.setImageResource(model.imgRes)

      headerView.setText(model.headerRes)

      // Link texts and their click handlers, matched by position
      val finderStrings = ArrayList<String>()
      finderStrings.add(ctx.getString(model.termUseLinkRes))
      finderStrings.add(ctx.getString(model.politicLinkRes))
      finderStrings.add(ctx.getString(model.supportLinkRes))

      val clickSpans = ArrayList<ClickableSpan>()
      clickSpans.add(object : ClickableSpan(){
         override fun onClick(widget: View) {
            listener.clickWelcomeUseTermLink()
         }

         // This only sets the underline. Because super is not called, the default link colour of
         // ClickableSpan is not applied, and the link keeps the TextView's normal text colour.
         override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true

         }

      })

      clickSpans.add(object : ClickableSpan(){
         override fun onClick(widget: View) {
            listener.clickPoliticLink()
         }

         override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true

         }
      })

      clickSpans.add(object : ClickableSpan(){
         override fun onClick(widget: View) {
            listener.clickWelcomeSupportLink()
         }

         override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true

         }
      })

      // Each link string is placed in this text so the finder can locate it. For example, the
      // terms link sits on its own line after the main text, and the policy link follows the "and"
      // string on the next line.
      val welcomeTxt = ctx.getString(model.txtRes) + "\n "+ ctx.getString(model.termUseLinkRes) +"\n "+ ctx.getString(R.string.onb_and) +" "+ ctx.getString(model.politicLinkRes) + " " + ctx.getString(model.txtNoAcceptRes) + ctx.getString(model.supportLinkRes)

      // The cast throws ClassCastException if the result is not a Spannable.
      val spannableString = welcomeTxt.findAndSetClickText(finderStrings,clickSpans) as Spannable


      txtView.setText(spannableString)
      txtView.movementMethod = LinkMovementMethod.getInstance()
   }

   companion object{
      fun getLayout():Int{
         return R.layout.onb_welcome_page
      }
   }
}
