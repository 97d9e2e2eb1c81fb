/*
 * Shows a fixed list of onboarding pages in a RecyclerView, with one layout and holder class for
 * each page kind. A page's type enum doubles as the view type. getItemViewType turns it into its
 * ordinal, and onCreateViewHolder turns that back into the enum to inflate and build the matching
 * holder. onBindViewHolder then casts both holder and model by the same type. The one listener
 * given at construction goes to the holders that need callbacks, each cast to the narrower
 * interface it expects.
 */
package com.dramevik.mirror.onboarding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.model.onboardnig.OnbPageModels.AboutOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.ArOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.BaseOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.CreamOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.DemoOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.MakeUpOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.MassageOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.NotificateEvenOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.NotificateOnbModel
import com.dramevik.mirror.model.onboardnig.OnbPageModels.OnbPageType
import com.dramevik.mirror.model.onboardnig.OnbPageModels.WelcomeOnbModel
import com.dramevik.mirror.onboarding.holders.AboutHolder
import com.dramevik.mirror.onboarding.holders.ArHolder
import com.dramevik.mirror.onboarding.holders.CreamHolder
import com.dramevik.mirror.onboarding.holders.DemoHolder
import com.dramevik.mirror.onboarding.holders.MakeupHolder
import com.dramevik.mirror.onboarding.holders.MassageHolder
import com.dramevik.mirror.onboarding.holders.NotificateEvHolder
import com.dramevik.mirror.onboarding.holders.NotificateHolder
import com.dramevik.mirror.onboarding.holders.WelcomeHolder

/**
 * pages is read by index on every call and kept as given, so any later change to the list needs
 * the usual RecyclerView notify calls.
 */
class OnbPageAdapter(val pages: List<BaseOnbModel>, private var pageListener: onbPageListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * For example, a page whose type has ordinal 4 reports view type 4, so all pages of one kind
     * share recycled holders of one class.
     */
    override fun getItemViewType(position: Int): Int {
        return pages[position].type.ordinal
    }

    /**
     * The listener casts require the object passed in to implement Welcome when a WELCOME page
     * exists, Notificate for NOTIFICATE or NOTIFICATE_EV pages, and Demo for DEMO pages; otherwise
     * building that holder throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // This is the inverse of getItemViewType, and viewType comes from there, so the index
        // stays within values().
        val type = OnbPageType.values()[viewType]
        return when(type){
            OnbPageType.WELCOME ->
                WelcomeHolder(
                    layoutInflater.inflate(WelcomeHolder.getLayout(), parent, false),
                    pageListener as onbPageListener.Welcome)
            OnbPageType.ABOUT -> AboutHolder(
                layoutInflater.inflate(AboutHolder.getLayout(), parent, false),
                )
            OnbPageType.MAKEUP -> MakeupHolder(
                layoutInflater.inflate(MakeupHolder.getLayout(), parent, false)
            )
            OnbPageType.CREAM -> CreamHolder(
                layoutInflater.inflate(CreamHolder.getLayout(), parent, false)
            )
            OnbPageType.NOTIFICATE -> NotificateHolder(
                layoutInflater.inflate(NotificateHolder.getLayout(), parent, false),
                pageListener as onbPageListener.Notificate
            )
            OnbPageType.MASSAGE -> MassageHolder(layoutInflater.inflate(MassageHolder.getLayout(), parent, false))
            OnbPageType.AR -> ArHolder(layoutInflater.inflate(ArHolder.getLayout(), parent, false))
            OnbPageType.DEMO -> DemoHolder(
                layoutInflater.inflate(DemoHolder.getLayout(), parent, false),
                pageListener as onbPageListener.Demo
            )
            // This shares the Notificate interface with the NOTIFICATE page, so one listener
            // implementation serves both.
            OnbPageType.NOTIFICATE_EV -> NotificateEvHolder(
                layoutInflater.inflate(NotificateEvHolder.getLayout(), parent, false),
                pageListener as onbPageListener.Notificate)
        }
    }

    /**
     * The holder cast holds because RecyclerView binds a holder only where the view type matches
     * the one it was created for. The model cast needs each page's type to agree with its model
     * subclass, or it throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = pages[position]
        when(model.type){
            OnbPageType.WELCOME -> (holder as WelcomeHolder).bind(model as WelcomeOnbModel)
            OnbPageType.ABOUT -> (holder as AboutHolder).bind(model as AboutOnbModel)
            OnbPageType.MAKEUP -> (holder as MakeupHolder).bind(model as MakeUpOnbModel)
            OnbPageType.CREAM -> (holder as CreamHolder).bind(model as CreamOnbModel)
            OnbPageType.NOTIFICATE -> (holder as NotificateHolder).bind(model as NotificateOnbModel)
            OnbPageType.MASSAGE -> (holder as MassageHolder).bind(model as MassageOnbModel)
            OnbPageType.AR -> (holder as ArHolder).bind(model as ArOnbModel)
            OnbPageType.DEMO -> (holder as DemoHolder).bind(model as DemoOnbModel)
            OnbPageType.NOTIFICATE_EV -> {
                (holder as NotificateEvHolder).bind(model as NotificateEvenOnbModel)}
        }

    }

    /**
     * An empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return pages.size
    }

}
