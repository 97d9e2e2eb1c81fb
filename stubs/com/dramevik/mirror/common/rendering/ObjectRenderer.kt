// Stand-in for the OpenGL 3D object renderer (a renderer is not rebuilt here): it lets the AR code run and
// draws nothing.
package com.dramevik.mirror.common.rendering

import android.content.Context

class ObjectRenderer {
    enum class BlendMode { AlphaBlending }

    fun createOnGlThread(context: Context, objAssetPath: String, diffuseTextureAssetPath: String) {}

    fun setMaterialProperties(ambient: Float, diffuse: Float, specular: Float, specularPower: Float) {}

    fun setBlendMode(blendMode: BlendMode) {}

    fun updateModelMatrix(model: FloatArray, scale: Float) {}

    fun draw(view: FloatArray, projection: FloatArray, colorCorrection: FloatArray) {}
}
