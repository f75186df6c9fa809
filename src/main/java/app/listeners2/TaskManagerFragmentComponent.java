package app.listeners2;

import com.braribex.taskmaster.ui.component.home.view.TaskManagerFragment;

/**
 * Injects TaskManagerFragment; FragmentInjectorImpl implements it.
 */
public interface TaskManagerFragmentComponent {
    void injectTaskManagerFragment(TaskManagerFragment taskManagerFragment);
}
