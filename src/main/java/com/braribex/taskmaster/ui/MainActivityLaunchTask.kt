package com.braribex.taskmaster.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The coroutine MainActivityLambda launches on the main dispatcher: the short pause MainActivity
 * takes before its rate prompt (onCloseDetail).
 */
class MainActivityLaunchTask(
    val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}
