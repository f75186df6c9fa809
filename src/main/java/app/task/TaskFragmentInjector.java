package app.task;

import com.braribex.taskmaster.ui.component.task.view.TaskFragment;

/**
 * Injects the fields of TaskFragment; FragmentInjectorImpl implements it.
 */
public interface TaskFragmentInjector {
    void injectTaskFragment(TaskFragment taskFragment);
}
