/*
 * Describes one option; the renderer and scale stay mutable and null until assigned after
 * construction.
 */
package com.dramevik.mirror.model.home.entity

import com.dramevik.mirror.common.rendering.ObjectRenderer

data class OptionModel(
        val imageRes: Int,
        val titleRes: Int,
        val type: Int,
        val objectRenderPath: String? = null,
        var objectRender: ObjectRenderer? = null,
        var objectScale: Float? = null
)
