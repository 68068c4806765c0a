// Stand-in for Yandex MapKit's MapKit: the start and stop that the map screens forward to it.
package com.yandex.mapkit

interface MapKit {
    fun onStart()
    fun onStop()
}
