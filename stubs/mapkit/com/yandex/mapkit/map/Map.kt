// Stand-in for Yandex MapKit's map: where its camera stands and who listens to taps.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class Map {
    var cameraPosition = CameraPosition(Point(0.0, 0.0), 1f, 0f, 0f)
        private set
    internal val inputListeners = mutableListOf<InputListener>()

    fun move(position: CameraPosition) {
        cameraPosition = position
    }

    fun addInputListener(listener: InputListener) {
        inputListeners += listener
    }
}
