// Stand-in for the OpenGL face-texture renderer (a renderer is not rebuilt here): it lets the AR code run
// and draws nothing.
package com.dramevik.mirror.camera

import android.content.Context
import com.google.ar.core.AugmentedFace

class AugmentedFaceRenderer {
    fun createOnGlThread(context: Context, textureAssetPath: String) {}

    fun setMaterialProperties(ambient: Float, diffuse: Float, specular: Float, specularPower: Float) {}

    fun draw(projection: FloatArray, view: FloatArray, model: FloatArray, colorCorrection: FloatArray, face: AugmentedFace) {}
}
