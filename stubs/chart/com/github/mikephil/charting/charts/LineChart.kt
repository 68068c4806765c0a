// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served here), a chart
// renderer: it keeps the data and the settings it is given and draws the first data set as a
// plain polyline.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var data: LineData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun notifyDataSetChanged() = invalidate()
    /**
     * The chart is only redrawn here, with no animation over durationMillis.
     */
    fun animateX(durationMillis: Int) = invalidate()
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setDrawBorders(enabled: Boolean) {}

    /**
     * Only the first data set is drawn, as a bare line with no axes, labels or legend.
     */
    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSets?.firstOrNull() as? LineDataSet ?: return
        val points = set.values
        if (points.size < 2) return
        val minX = points.minOf { it.x }; val maxX = points.maxOf { it.x }
        val minY = points.minOf { it.y }; val maxY = points.maxOf { it.y }
        fun px(x: Float) = if (maxX == minX) 0f else (x - minX) / (maxX - minX) * width
        fun py(y: Float) = if (maxY == minY) height / 2f else height - (y - minY) / (maxY - minY) * height
        paint.color = set.color
        points.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
    }
}
