// Stand-in for Yandex MapKit's map view, a native map renderer: a plain area that turns a tap into
// the geographic point under it (a flat projection around the camera's target at its zoom) and
// hands that point to the map's input listeners.
package com.yandex.mapkit.mapview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map

class MapView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val map = Map()

    init {
        setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0))
    }

    fun onStart() {}

    fun onStop() {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val camera = map.cameraPosition
            val degreesPerPixel = 360.0 / (256 * Math.pow(2.0, camera.zoom.toDouble()))
            val point = Point(camera.target.latitude - (event.y - height / 2.0) * degreesPerPixel,
                camera.target.longitude + (event.x - width / 2.0) * degreesPerPixel)
            map.inputListeners.toList().forEach { it.onMapTap(map, point) }
            performClick()
        }
        return true
    }

    override fun performClick() = super.performClick()
}
