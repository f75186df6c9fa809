/*
 * Suspending block that deletes the dialog's category at the given position, then calls
 * removeTaskByCategory with that category's id.
 */
package com.braribex.taskmaster.ui.component.task.view.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteCategoryContinuation(private val dialog: CategoryDialog, private val position: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.appDatabase.categoryDao().delete(dialog.data[position])
        dialog.appDatabase.taskDao().removeTaskByCategory(dialog.data[position].id)
    }
}
