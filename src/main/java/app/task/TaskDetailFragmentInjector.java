package app.task;

import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment;

/**
 * Injects the fields of TaskDetailFragment; FragmentInjectorImpl implements it.
 */
public interface TaskDetailFragmentInjector {
    void injectTaskDetailFragment(TaskDetailFragment taskDetailFragment);
}
