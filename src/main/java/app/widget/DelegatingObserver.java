/*
 * Routes LiveData changes to one of five kinds of target, chosen by the constructor that was used.
 * Each overloaded constructor records a kind code together with its target, and onChanged casts
 * both back and calls that target's handler. Kind 0 fills the widget factory's task cache and
 * rebuilds its rows. Kinds 1 to 3 forward the value to a fragment or a dialog, and any other kind
 * is treated as the timeline fragment.
 */
package app.widget;

import androidx.lifecycle.Observer;

import com.braribex.taskmaster.ui.base.BaseFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingObserver implements Observer {
    public final int kind;
    public final Object target;

    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                TaskListWidgetFactory factory = (TaskListWidgetFactory) target;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(factory, "this$0");
                // The cache is replaced before buildSections runs, so a later rebuild from
                // ReloadObserver starts from this latest emission rather than an older one.
                factory.allTasks.clear();
                factory.allTasks.addAll(list);
                Intrinsics.checkNotNullExpressionValue(list, "it");
                factory.buildSections(list);
                return;
            }
            case 1:
                BaseFragment.onLiveDataChanged((BaseFragment) target, value);
                return;
            case 2:
                ((CategoryDialog) target).onCategoriesChanged((List) value);
                return;
            case 3:
                RepeatDialog.dispatchRepeatData((RepeatDialog) target, (List) value);
                return;
            // Kind 4 lands here. The default also takes any other code, although the constructors
            // only ever set 0 to 4.
            default:
                ((TimeLineFragment) target).onAllTaskChanged((List) value);
                return;
        }
    }

    public DelegatingObserver(BaseFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public DelegatingObserver(CategoryDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public DelegatingObserver(RepeatDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public DelegatingObserver(TimeLineFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public DelegatingObserver(TaskListWidgetFactory target) {
        this.kind = 0;
        this.target = target;
    }
}
