// Stand-in for Yandex MapKit's runtime: hands out the context MapKitFactory.initialize was given.
package com.yandex.runtime

import android.content.Context

object Runtime {
    private lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun getApplicationContext(): Context = context
}
