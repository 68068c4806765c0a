// Stand-in for MPAndroidChart's chart data: points, a line's data set and the chart's data.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(val x: Float, val y: Float)

class LineDataSet(val values: List<Entry>, val label: String) : ILineDataSet {
    var lineWidth = 1f
    var valueTextColor = 0
    var color = 0xFF000000.toInt()
    var circleHoleRadius = 0f
    var circleRadius = 0f
    var circleColor = 0
        private set
    var circleHoleColor = 0
        private set

    fun setCircleColor(color: Int) {
        circleColor = color
    }

    fun setCircleHoleColor(color: Int) {
        circleHoleColor = color
    }
}

class LineData(val dataSets: List<ILineDataSet>)
