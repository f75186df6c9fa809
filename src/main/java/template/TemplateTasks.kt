package template

import com.braribex.taskmaster.data.entity.SubTaskEntity
import com.braribex.taskmaster.data.entity.TaskEntity

/**
 * Fills a task of a built-in template: its name, and its time from a time expression. "now()" is
 * the moment the template list is built; any other expression leaves the time unset.
 */
fun fill(taskEntity: TaskEntity, name: String, time: String) {
    taskEntity.name = name
    if (time == "now()") {
        taskEntity.time = System.currentTimeMillis()
    }
}

/**
 * Subtasks of the built-in templates. The calls keep the shape of SubTaskEntity's default-argument
 * constructor, create(null, false, 3, null, "text"): the subtask is named by the last argument;
 * the leading name, the mask and the marker are the unused defaults.
 */
object SubTaskFactory {
    @JvmStatic
    fun create(name: String?, isDone: Boolean, mask: Int, marker: Any?, text: String): SubTaskEntity {
        return SubTaskEntity(name = text, isDone = isDone)
    }
}
