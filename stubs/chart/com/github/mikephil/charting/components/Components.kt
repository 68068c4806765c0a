// Stand-in for MPAndroidChart's chart components: the settings the app gives them, kept.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

class Description {
    var isEnabled = true
}

class Legend {
    enum class LegendForm { EMPTY }
    var form: LegendForm? = null
}

open class AxisBase {
    var textColor = 0
    var valueFormatter: ValueFormatter? = null
    var labelCount = 6
        private set
    var drawGridLines = true
        private set

    /**
     * The force argument is ignored here.
     */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }
    var position: XAxisPosition? = null
    var labelRotationAngle = 0f
}

class YAxis : AxisBase()
