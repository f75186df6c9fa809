/*
 * Lets one View.OnClickListener class forward clicks to seventeen different fragments, dialogs and
 * an activity. Each constructor overload takes one target type and stamps a matching kind code
 * from 0 to 16, so the overload the compiler picks decides which handler runs. onClick later
 * switches on that code, casts the stored target back to its type and calls its click method.
 * Depending on the branch, that is an instance call or a static helper that takes the target and
 * the view.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.view.AddPriorityDialog;
import com.braribex.taskmaster.ui.component.home.view.CompleteTaskDialog;
import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;
import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.WidgetFragment;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectRangeDateDialog;
import com.braribex.taskmaster.ui.component.rate.SubmitRatingDialog;
import com.braribex.taskmaster.ui.component.settingwidget.DialogFontSize;
import com.braribex.taskmaster.ui.component.settingwidget.DialogTimeScope;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;
import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.ConfirmRemoveTaskDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.PriorityDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RequestNotifyPermissionDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRemindDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

public final class MainClickRouter implements View.OnClickListener {
    /**
     * Ties the target's runtime type to a switch branch. Only the constructor for that type sets
     * it, which is what keeps the casts in onClick valid.
     */
    public final int kind;
    /**
     * Stored as Object because all overloads share this one field. Its real class is whatever kind
     * implies.
     */
    public final Object target;

    /**
     * Every overload follows this pattern: the parameter type alone fixes kind. An untyped null
     * argument would match several overloads and fail to compile without a cast.
     */
    public MainClickRouter(AddPriorityDialog target) {
        this.kind = 0;
        this.target = target;
    }

    public MainClickRouter(CompleteTaskDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public MainClickRouter(PersonalFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public MainClickRouter(ReportFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public MainClickRouter(WidgetFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public MainClickRouter(SelectRangeDateDialog target) {
        this.kind = 5;
        this.target = target;
    }

    public MainClickRouter(SubmitRatingDialog target) {
        this.kind = 6;
        this.target = target;
    }

    public MainClickRouter(DialogFontSize target) {
        this.kind = 7;
        this.target = target;
    }

    public MainClickRouter(DialogTimeScope target) {
        this.kind = 8;
        this.target = target;
    }

    public MainClickRouter(SettingActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public MainClickRouter(TaskDetailFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public MainClickRouter(ConfirmRemoveTaskDialog target) {
        this.kind = 11;
        this.target = target;
    }

    public MainClickRouter(MoreActionDialog target) {
        this.kind = 12;
        this.target = target;
    }

    public MainClickRouter(PriorityDialog target) {
        this.kind = 13;
        this.target = target;
    }

    public MainClickRouter(RequestNotifyPermissionDialog target) {
        this.kind = 14;
        this.target = target;
    }

    public MainClickRouter(SetRemindDialog target) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Kind 16 is the last code. onClick reaches it through default rather than its own case label,
     * so a new overload needs a new case placed before default.
     */
    public MainClickRouter(TimeLineFragment target) {
        this.kind = 16;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Example: new MainClickRouter(reportFragment) stores kind 3, so a click reaches case 3
        // and calls onRangeDateClick on that fragment with the clicked view.
        switch (this.kind) {
            case 0: ((AddPriorityDialog) this.target).selectPriorityThree(v); break;
            // Branches like this one call a static helper and pass the target as its first
            // argument, instead of calling a method on the target.
            case 1: CompleteTaskDialog.onUndoClick((CompleteTaskDialog) this.target, v); break;
            case 2: ((PersonalFragment) this.target).onFaqClick(v); break;
            case 3: ((ReportFragment) this.target).onRangeDateClick(v); break;
            case 4: ((WidgetFragment) this.target).onAddWidgetClick(v); break;
            case 5: SelectRangeDateDialog.onRootViewClick((SelectRangeDateDialog) this.target, v); break;
            case 6: SubmitRatingDialog.onFuncClick((SubmitRatingDialog) this.target, v); break;
            case 7: DialogFontSize.onMediumClick((DialogFontSize) this.target, v); break;
            case 8: DialogTimeScope.handleOverDueClick((DialogTimeScope) this.target, v); break;
            // SettingActivity's helper is reached through its Companion object, with the activity
            // still passed in explicitly.
            case 9: SettingActivity.Companion.onCategoryClick((SettingActivity) this.target, v); break;
            case 10: ((TaskDetailFragment) this.target).onCloseClicked(v); break;
            case 11: ((ConfirmRemoveTaskDialog) this.target).onConfirmClicked(v); break;
            case 12: MoreActionDialog.editTask((MoreActionDialog) this.target, v); break;
            case 13: PriorityDialog.selectMediumPriority((PriorityDialog) this.target, v); break;
            case 14: RequestNotifyPermissionDialog.dispatchAllowClick((RequestNotifyPermissionDialog) this.target, v); break;
            case 15: SetRemindDialog.dispatchWeeksClick((SetRemindDialog) this.target, v); break;
            // Any code not matched above lands here, and the cast assumes a TimeLineFragment. Only
            // the kind-16 constructor makes that hold.
            default: ((TimeLineFragment) this.target).onAddTaskClicked(v); break;
        }
    }
}
