/*
 * Sets the MapKit API key, then initializes MapKit and its search module from the application
 * context when the application process is created.
 */
package com.bridarel.mobileapp.app

import android.app.Application
import android.content.Context
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.search.SearchFactory

class ToplivoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val context: Context = applicationContext
        MapKitFactory.setApiKey("YOUR_YANDEX_MAPKIT_API_KEY")
        MapKitFactory.initialize(context)
        SearchFactory.initialize(context);
    }

}
