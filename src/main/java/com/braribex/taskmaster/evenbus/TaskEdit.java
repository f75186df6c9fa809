/*
 * Mutable holder for one TaskEntity reference, stored as given in the constructor and replaceable
 * through setTask.
 */
package com.braribex.taskmaster.evenbus;

import com.braribex.taskmaster.data.entity.TaskEntity;

public final class TaskEdit {
    private TaskEntity task;
    
    public TaskEdit(TaskEntity task) {
        this.task = task;
    }
    
    public final TaskEntity getTask() {
        return task;
    }
    
    public final void setTask(TaskEntity task) {
        this.task = task;
    }
}
