package app.widget;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * When App.errorState turns true, rebuilds the rows from the last list kept in allTasks. False is
 * ignored and null throws.
 */
public final class ReloadObserver implements Observer {
    public final TaskListWidgetFactory factory;

    public ReloadObserver(TaskListWidgetFactory taskListWidgetFactory) {
        this.factory = taskListWidgetFactory;
    }

    public final void onChanged(Object obj) {
        TaskListWidgetFactory owner = this.factory;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            owner.buildSections(owner.allTasks);
        }
    }
}
