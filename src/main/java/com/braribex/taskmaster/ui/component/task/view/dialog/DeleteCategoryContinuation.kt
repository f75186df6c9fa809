package com.braribex.taskmaster.ui.component.task.view.dialog

class DeleteCategoryContinuation(private val dialog: CategoryDialog, private val position: Int) {
    suspend operator fun invoke() {
        // Reads dialog.data[position] twice, so the list must not shift between the two deletes.
        dialog.appDatabase.categoryDao().delete(dialog.data[position])
        dialog.appDatabase.taskDao().removeTaskByCategory(dialog.data[position].id)
    }
}
