/*
 * Shows each PreviewStepModel as one page: every position is inflated from the onboarding preview
 * binding into a PreviewHolder, which then receives its model when bound.
 */
package com.dramevik.mirror.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dramevik.mirror.databinding.ItemOnboardingPreviewBinding
import com.dramevik.mirror.home.holders.PreviewHolder
import com.dramevik.mirror.model.home.entity.PreviewStepModel

class PreviewPagesAdapter(
    private val items: List<PreviewStepModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false so RecyclerView can attach the row itself.
        val binding = ItemOnboardingPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreviewHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
