/*
 * Holds two boolean flags, both starting false, that tell observers whether the back and next
 * paging controls show; the setters assign value directly, so they must be called on the main
 * thread.
 */
package com.bridarel.mobileapp.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoriesViewModel : ViewModel() {
    // Пейджинг
    private val _backPageView = MutableLiveData<Boolean>(false)
    val backPageView: LiveData<Boolean> = _backPageView
    private val _nextPageView = MutableLiveData<Boolean>(false)
    val nextPageView: LiveData<Boolean> = _nextPageView

    fun setBackPageView(back: Boolean) {
        _backPageView.value = back
    }

    fun setNextPageView(next: Boolean) {
        _nextPageView.value = next
    }
}
