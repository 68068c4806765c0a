// Stand-in for RoundedProgressBar (com.mackhartley.roundedprogressbar, not served here), a drawn
// progress bar: it keeps the percentage it is given and shows it as a plain bar.
package com.mackhartley.roundedprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class RoundedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /** The percentage shown, 0 to 100. */
    var percentage = 0.0
        private set

    private val track = Paint().apply { color = Color.rgb(224, 224, 224) }
    private val bar = Paint().apply { color = Color.rgb(46, 125, 50) }

    fun setProgressPercentage(progressPercentage: Double, shouldAnimate: Boolean = true) {
        percentage = progressPercentage.coerceIn(0.0, 100.0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        canvas.drawRect(0f, 0f, (width * percentage / 100).toFloat(), height.toFloat(), bar)
    }
}
