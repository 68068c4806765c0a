// Stand-in for Yandex MapKit's camera position: the point the map is centred on and its zoom.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
