// Stand-in for MPAndroidChart's value formatters: how axis values become labels.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
    open fun getAxisLabel(value: Float, axis: AxisBase): String = getFormattedValue(value)
}

/** Large values shortened with a suffix: 64500 gives "64.5k", 1200000 gives "1.2m". */
open class LargeValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        var v = value.toDouble()
        var i = 0
        val suffix = arrayOf("", "k", "m", "b", "t")
        while (Math.abs(v) >= 1000 && i < suffix.size - 1) { v /= 1000; i++ }
        val text = if (v == Math.floor(v)) v.toLong().toString() else String.format(java.util.Locale.US, "%.1f", v)
        return text + suffix[i]
    }
}
