package app.taskdialog;

import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog;

/**
 * Injects the fields of SetRepeatDialog; FragmentInjectorImpl implements it.
 */
public interface SetRepeatDialogInjector {
    void injectSetRepeatDialog(SetRepeatDialog setRepeatDialog);
}
