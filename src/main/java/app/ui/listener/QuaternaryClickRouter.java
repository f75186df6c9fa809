/*
 * Routes each click to one fixed handler of the screen, dialog or adapter the router was built
 * with. The constructor overload, picked at compile time from the argument's static type, fixes a
 * kind from 0 to 17 together with the target. onClick switches on that kind, casts target back to
 * the matching type and calls its handler. Handlers come in several shapes: instance methods,
 * static methods that take the target and the view, and methods on SettingActivity's Kotlin
 * companion. Three cases ignore the clicked view and act on the target directly. Both fields are
 * final, so a router never changes its target or handler once built.
 */
package app.ui.listener;

import android.view.View;
import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.ui.component.home.view.AddPriorityDialog;
import com.braribex.taskmaster.ui.component.home.view.RewardedDialog;
import com.braribex.taskmaster.ui.component.home.view.TaskManagerFragment;
import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;
import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.ThemeFragment;
import com.braribex.taskmaster.ui.component.persion.view.adapter.SelectImageFeedbackAdapter;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectRangeDateDialog;
import com.braribex.taskmaster.ui.component.rate.SubmitRatingDialog;
import com.braribex.taskmaster.ui.component.settingwidget.DialogFontSize;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;
import com.braribex.taskmaster.ui.component.splash.IntroFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.ConfirmRemoveTaskDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.MoreActionDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.PriorityDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RemindDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog;

/**
 * Click listener for eighteen targets, mostly screens plus one adapter. Each target is paired with
 * a single handler, and the same screen in another router gets a different handler.
 */
public final class QuaternaryClickRouter implements View.OnClickListener {
    /**
     * Assigned only by the constructor overload, so it always matches the type of target, which
     * the casts in onClick assume.
     */
    public final int kind;
    /**
     * Declared as Object so that one field can hold any of the eighteen types. The router keeps a
     * strong reference to the target for as long as the router itself is reachable, such as while
     * a view holds it as its click listener.
     */
    public final Object target;

    /**
     * A null argument is stored as given. The cast in onClick still passes for null, so the
     * failure shows only on click, as a NullPointerException, wherever an instance handler is
     * called on it.
     */
    public QuaternaryClickRouter(AddPriorityDialog target) {
        this.kind = 0;
        this.target = target;
    }

    public QuaternaryClickRouter(RewardedDialog target) {
        this.kind = 1;
        this.target = target;
    }

    public QuaternaryClickRouter(TaskManagerFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public QuaternaryClickRouter(PersonalFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public QuaternaryClickRouter(ReportFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public QuaternaryClickRouter(ThemeFragment target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6 stores the adapter itself as target. The handler for this kind is declared on the
     * nested ViewHolder type but receives the adapter.
     */
    public QuaternaryClickRouter(SelectImageFeedbackAdapter target) {
        this.kind = 6;
        this.target = target;
    }

    public QuaternaryClickRouter(SelectRangeDateDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public QuaternaryClickRouter(SubmitRatingDialog target) {
        this.kind = 8;
        this.target = target;
    }

    public QuaternaryClickRouter(DialogFontSize target) {
        this.kind = 9;
        this.target = target;
    }

    public QuaternaryClickRouter(SettingActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public QuaternaryClickRouter(IntroFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public QuaternaryClickRouter(TaskDetailFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public QuaternaryClickRouter(ConfirmRemoveTaskDialog target) {
        this.kind = 13;
        this.target = target;
    }

    public QuaternaryClickRouter(MoreActionDialog target) {
        this.kind = 14;
        this.target = target;
    }

    public QuaternaryClickRouter(PriorityDialog target) {
        this.kind = 15;
        this.target = target;
    }

    public QuaternaryClickRouter(RemindDialog target) {
        this.kind = 16;
        this.target = target;
    }

    public QuaternaryClickRouter(SetRepeatDialog target) {
        this.kind = 17;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Kinds 0 to 16 have explicit cases, and kind 17 is handled by default. A new target needs
        // its case inserted before default, or it reaches the SetRepeatDialog cast.
        switch (this.kind) {
            // AddPriorityDialog gets selectPriorityTwo here, while the other routers give it
            // selectPriorityOne, selectPriorityZero or selectPriorityThree. Each priority view
            // therefore needs the router whose handler it should run.
            case 0: ((AddPriorityDialog) this.target).selectPriorityTwo(v); break;
            // The clicked view is not used. dismissAllowingStateLoss closes the dialog even after
            // its state has been saved, the point at which plain dismiss would throw
            // IllegalStateException.
            case 1: ((RewardedDialog) this.target).dismissAllowingStateLoss(); break;
            case 2: ((TaskManagerFragment) this.target).onAddTaskClick(v); break;
            case 3: ((PersonalFragment) this.target).onNotifyClick(v); break;
            // Steps back one destination without calling any method of the fragment.
            // findNavController throws IllegalStateException if the fragment is not inside a
            // navigation host. popBackStack returns false when nothing was popped, and that result
            // is dropped here.
            case 4: FragmentKt.findNavController((ReportFragment) this.target).popBackStack(); break;
            // Does the same back step as kind 4, applied to the theme screen.
            case 5: FragmentKt.findNavController((ThemeFragment) this.target).popBackStack(); break;
            case 6: SelectImageFeedbackAdapter.ViewHolder.onAddImageClick((SelectImageFeedbackAdapter) this.target, v); break;
            case 7: SelectRangeDateDialog.onSevenDaysClick((SelectRangeDateDialog) this.target, v); break;
            case 8: SubmitRatingDialog.onConfirmClick((SubmitRatingDialog) this.target, v); break;
            // DialogFontSize goes to onHugeClick here and to onMediumClick in MainClickRouter, so
            // the router attached to a view decides which of the two runs.
            case 9: DialogFontSize.onHugeClick((DialogFontSize) this.target, v); break;
            // Called on the Kotlin companion object, which takes the activity as an explicit first
            // argument instead of being an instance method of it.
            case 10: SettingActivity.Companion.onBackClick((SettingActivity) this.target, v); break;
            case 11: IntroFragment.handleNextClick((IntroFragment) this.target, v); break;
            case 12: ((TaskDetailFragment) this.target).onDoneClicked(v); break;
            case 13: ((ConfirmRemoveTaskDialog) this.target).onCancelClicked(v); break;
            case 14: MoreActionDialog.removeTask((MoreActionDialog) this.target, v); break;
            case 15: PriorityDialog.selectLowPriority((PriorityDialog) this.target, v); break;
            // As a worked example, new QuaternaryClickRouter(remindDialog) stores 16 and lands
            // here on click. A SetRepeatDialog stores 17, matches no case and reaches default.
            case 16: RemindDialog.select1Day((RemindDialog) this.target, v); break;
            // Only the SetRepeatDialog constructor sets kind 17, so this cast succeeds for all
            // routers built here.
            default: SetRepeatDialog.clickWeek((SetRepeatDialog) this.target, v); break;
        }
    }
}
