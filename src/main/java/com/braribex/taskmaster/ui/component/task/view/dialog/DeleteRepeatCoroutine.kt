package com.braribex.taskmaster.ui.component.task.view.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that deletes the custom repeat at [index] of the dialog's list. The list then
 * refreshes through the repeat LiveData the dialog observes.
 */
class DeleteRepeatCoroutine(
    private val dialog: RepeatDialog,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.appDatabase.repeatDao().delete(dialog.data[index])
    }
}
