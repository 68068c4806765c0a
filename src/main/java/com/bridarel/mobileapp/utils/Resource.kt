package com.bridarel.mobileapp.utils

import okhttp3.ResponseBody

/**
 * Loading holds neither data nor message; Error carries the raw ResponseBody. Not sealed, so an
 * observer's when, which names each kind, passes over the null that a clearData() call sets.
 */
abstract class Resource<T>(val data: T? = null, val message: ResponseBody? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(data: T? = null, message: ResponseBody?) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}
