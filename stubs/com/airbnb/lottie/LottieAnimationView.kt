// Stand-in for Lottie's view (a renderer, not rebuilt): it shows a plain solid shape and plays its
// asset's length (op - ip frames at fr frames a second) as a ValueAnimator. The layout attributes
// lottie_fileName and lottie_autoPlay name the asset and start it; 貜鬚鷙 keeps the hidden name of play.
package com.airbnb.lottie

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import org.json.JSONObject

class LottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val animator = ValueAnimator.ofFloat(0f, 1f)

    init {
        // Unlike Lottie, which renders the animation's frames, this stub only paints a fixed solid
        // background.
        setBackgroundColor(0xFF7FD8FF.toInt())
        var autoPlay = false
        for (i in 0 until (attrs?.attributeCount ?: 0)) {
            when (attrs!!.getAttributeName(i)) {
                "lottie_fileName" -> setAnimation(attrs.getAttributeValue(i))
                "lottie_autoPlay" -> autoPlay = attrs.getAttributeBooleanValue(i, false)
            }
        }
        if (autoPlay) 貜鬚鷙()
    }

    fun setAnimation(assetName: String) {
        val json = JSONObject(context.assets.open(assetName).bufferedReader().use { it.readText() })
        animator.duration = ((json.getDouble("op") - json.getDouble("ip")) * 1000 / json.getDouble("fr")).toLong()
    }

    fun 貜鬚鷙() = animator.start()

    fun addAnimatorUpdateListener(listener: ValueAnimator.AnimatorUpdateListener) = animator.addUpdateListener(listener)
}
