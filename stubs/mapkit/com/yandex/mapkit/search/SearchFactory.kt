// Stand-in for Yandex MapKit's search module: initialization only.
package com.yandex.mapkit.search

import android.content.Context

object SearchFactory {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
