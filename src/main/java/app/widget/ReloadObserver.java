/*
 * Rebuilds the widget factory's sections from its cached task list whenever the observed flag
 * turns true; a false value does nothing.
 */
package app.widget;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadObserver implements Observer {
    public final TaskListWidgetFactory factory;

    public ReloadObserver(TaskListWidgetFactory taskListWidgetFactory) {
        this.factory = taskListWidgetFactory;
    }

    public final void onChanged(Object value) {
        TaskListWidgetFactory owner = this.factory;
        Boolean errorState = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(errorState, "it");
        if (errorState.booleanValue()) {
            // Rebuilding from allTasks repeats the last list the task observer stored, with no new
            // database query.
            owner.buildSections(owner.allTasks);
        }
    }
}
