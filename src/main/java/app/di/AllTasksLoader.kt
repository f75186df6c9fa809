package app.di

import com.braribex.taskmaster.App
import com.braribex.taskmaster.data.entity.TaskEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of the runBlocking call in TaskListWidgetFactory.onCreate: reads every task row of the app's
 * database. The continuation argument is unused (the coroutine machinery passes its own).
 */
class AllTasksLoader(
    private val app: App,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<TaskEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<TaskEntity> =
        app.database.taskDao().selectAll()
}
