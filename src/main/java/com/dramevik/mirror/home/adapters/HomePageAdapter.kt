/*
 * Supplies a RecyclerView with one page for each model in pages, inflating the same base layout
 * into a plain holder for each.
 */
package com.dramevik.mirror.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramevik.mirror.R
import com.dramevik.mirror.model.home.entity.ModeModels

class HomePageAdapter(
    val pages: List<ModeModels.BaseModeModel>,
    private var pageListener: HomePageListener
) : RecyclerView.Adapter<HomePageAdapter.HomePageHolder>() {


    class HomePageHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Reports the ordinal of the page model's type, so view types follow that enum's declaration
     * order.
     */
    override fun getItemViewType(position: Int): Int {
        val modeModel = pages[position]
        return modeModel.getType().ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePageHolder {
        // viewType is not read, so every page gets this layout; false leaves attaching the view to
        // RecyclerView.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.home_page_base, parent, false)
        return HomePageHolder(view)
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: HomePageHolder, position: Int) {

    }
}
