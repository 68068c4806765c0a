// Stand-in for Yandex MapKit's geometry point: a latitude and a longitude in degrees.
package com.yandex.mapkit.geometry

class Point(val latitude: Double, val longitude: Double)
