/*
 * Binds an onboarding preview item by showing its description string.
 */
package com.dramevik.mirror.home.holders

import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mirror.databinding.ItemOnboardingPreviewBinding
import com.dramevik.mirror.model.home.entity.PreviewStepModel

class PreviewHolder(
    private val binding: ItemOnboardingPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PreviewStepModel) {
        // descriptionRes is a string resource id, resolved through the item view's context.
        binding.tvDescription.text = binding.root.context.getString(data.descriptionRes)
    }
}
