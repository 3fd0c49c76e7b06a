/*
 * Gathers text in one SpannableStringBuilder and tracks where the latest append began; create()
 * puts the result on the TextView and returns it.
 */
package com.cytaria.allpeople.wifi.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** Builds a styled text; each style applies to the text appended last. */
class SpanUtils private constructor(private val textView: TextView) {
    private val builder = SpannableStringBuilder()
    private var lastStart = 0

    fun append(text: CharSequence): SpanUtils {
        lastStart = builder.length
        builder.append(text)
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils {
        // EXCLUSIVE_EXCLUSIVE keeps later appends outside the span: after append("Freed ") and
        // append("2GB"), the color covers 6..9 only. Called before any append, the span is empty.
        builder.setSpan(ForegroundColorSpan(color), lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun create(): SpannableStringBuilder {
        textView.text = builder
        return builder
    }

    companion object {
        fun with(textView: TextView) = SpanUtils(textView)
    }
}
