package app.settingwidget;

import com.braribex.taskmaster.ui.component.settingwidget.DialogCategoryWidget;

/**
 * Hilt_DialogCategoryWidget casts the fragment component to this to inject a DialogCategoryWidget.
 */
public interface DialogCategoryWidgetInjector {
    void injectDialogCategoryWidget(DialogCategoryWidget dialogCategoryWidget);
}
