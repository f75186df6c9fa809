package com.braribex.taskmaster.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** First value the LiveData emits, idling the main looper until Room's background query posts it. */
fun <T> LiveData<T>.await(): T {
    var result: Any? = NONE
    val observer = Observer<T> { result = it }
    observeForever(observer)
    val end = System.currentTimeMillis() + 5000
    while (result === NONE && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
    }
    removeObserver(observer)
    check(result !== NONE) { "no value within 5 s" }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

private val NONE = Any()
