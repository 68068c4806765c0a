// Stand-in for Yandex MapKit (com.yandex.mapkit), a native map renderer that no registry serves here:
// only the members the app calls, with no map behind them.
package com.yandex.mapkit

import android.content.Context
import com.yandex.runtime.Runtime

object MapKitFactory {
    private var apiKey: String? = null

    @JvmStatic
    fun setApiKey(key: String) {
        apiKey = key
    }

    private val mapKit = object : MapKit {
        override fun onStart() {}
        override fun onStop() {}
    }

    @JvmStatic
    fun getInstance(): MapKit = mapKit

    /** Keeps the application context, which Runtime hands out. */
    @JvmStatic
    fun initialize(context: Context) {
        Runtime.init(context.applicationContext)
    }
}
