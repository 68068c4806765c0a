// Stand-in for MPAndroidChart's chart components: the settings the app gives them, kept.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

class Description {
    var isEnabled = true
}

class Legend {
    enum class LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    var form = LegendForm.DEFAULT
}

open class AxisBase {
    var textColor = 0
    var valueFormatter: ValueFormatter? = null
    var labelCount = 6
        private set
    var drawGridLines = true
        private set

    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }
    var position = XAxisPosition.TOP
    var labelRotationAngle = 0f
}

class YAxis : AxisBase()
