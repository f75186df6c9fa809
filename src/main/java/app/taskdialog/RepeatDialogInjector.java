package app.taskdialog;

import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;

/**
 * Injects the fields of RepeatDialog; FragmentInjectorImpl implements it.
 */
public interface RepeatDialogInjector {
    void injectRepeatDialog(RepeatDialog repeatDialog);
}
