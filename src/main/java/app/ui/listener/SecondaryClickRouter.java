/*
 * Routes each click to one fixed handler of whichever of twenty-three screens or dialogs the
 * router was built with. Construction picks a kind from 0 to 22 through overload resolution on the
 * argument's static type. onClick then switches on kind, casts target back and invokes that
 * screen's handler. Handlers are either instance methods on the target, static methods that
 * receive the target and the view, or companion methods of SettingActivity. Kinds 1, 3 and 5 never
 * forward the clicked view, because none of their calls takes a view argument.
 */
package app.ui.listener;

import android.view.View;
import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.ui.component.home.view.AddPriorityDialog;
import com.braribex.taskmaster.ui.component.home.view.ListTaskFragment;
import com.braribex.taskmaster.ui.component.home.view.RewardedDialog;
import com.braribex.taskmaster.ui.component.home.view.TemplateFragment;
import com.braribex.taskmaster.ui.component.persion.view.FeedbackFragment;
import com.braribex.taskmaster.ui.component.persion.view.ListTaskReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;
import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.ThemePreviewFragment;
import com.braribex.taskmaster.ui.component.persion.view.dialog.DialogTutorialWidget;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectRangeDateDialog;
import com.braribex.taskmaster.ui.component.rate.RateDialog;
import com.braribex.taskmaster.ui.component.settingwidget.DialogTimeScope;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;
import com.braribex.taskmaster.ui.component.splash.WelcomeBackFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RemindDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

/**
 * Click listener for twenty-three screens. Several of these screens also appear in the other
 * routers with different handlers, so which router a view gets decides which handler runs. For
 * example, AddPriorityDialog maps to selectPriorityOne here and to selectPriorityThree in
 * MainClickRouter.
 */
public final class SecondaryClickRouter implements View.OnClickListener {
    /**
     * Set only by the constructor overload, so it always agrees with the runtime type of target.
     * Each cast in onClick depends on this.
     */
    public final int kind;
    /**
     * Typed as Object so that one field serves every target type. Within this class it is read
     * only by the casts in onClick, and it keeps the target reachable for as long as the router
     * is.
     */
    public final Object target;

    /**
     * Kind numbers are private to this class. The same screen has a different kind in each router,
     * so a kind from one router means nothing in another.
     */
    public SecondaryClickRouter(AddPriorityDialog target) {
        // Null is accepted and stored. Casting null succeeds, so the problem appears only on
        // click: instance handlers throw NullPointerException, and static handlers receive null.
        this.kind = 0;
        this.target = target;
    }

    public SecondaryClickRouter(ListTaskFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public SecondaryClickRouter(RewardedDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public SecondaryClickRouter(TemplateFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public SecondaryClickRouter(FeedbackFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public SecondaryClickRouter(ListTaskReportFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public SecondaryClickRouter(PersonalFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public SecondaryClickRouter(ReportFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public SecondaryClickRouter(ThemePreviewFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public SecondaryClickRouter(DialogTutorialWidget target) {
        this.kind = 9;
        this.target = target;
    }

    public SecondaryClickRouter(SelectRangeDateDialog target) {
        this.kind = 10;
        this.target = target;
    }

    public SecondaryClickRouter(RateDialog target) {
        this.kind = 11;
        this.target = target;
    }

    public SecondaryClickRouter(DialogTimeScope target) {
        this.kind = 12;
        this.target = target;
    }

    public SecondaryClickRouter(SettingActivity target) {
        this.kind = 13;
        this.target = target;
    }

    public SecondaryClickRouter(WelcomeBackFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public SecondaryClickRouter(TaskDetailFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public SecondaryClickRouter(TaskFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public SecondaryClickRouter(CategoryDialog target) {
        this.kind = 17;
        this.target = target;
    }

    public SecondaryClickRouter(CreateNewCategoryDialog target) {
        this.kind = 18;
        this.target = target;
    }

    public SecondaryClickRouter(RemindDialog target) {
        this.kind = 19;
        this.target = target;
    }

    public SecondaryClickRouter(RepeatDialog target) {
        this.kind = 20;
        this.target = target;
    }

    public SecondaryClickRouter(SetRepeatDialog target) {
        this.kind = 21;
        this.target = target;
    }

    public SecondaryClickRouter(TimeLineFragment target) {
        this.kind = 22;
        this.target = target;
    }

    /**
     * The framework calls onClick on the main thread, so every handler in the switch runs there.
     */
    @Override
    public final void onClick(android.view.View v) {
        // Kinds 0 to 21 have explicit cases, and kind 22 is handled by default. A new screen needs
        // a case placed before default, or its target reaches the TimeLineFragment cast.
        switch (this.kind) {
            case 0: ((AddPriorityDialog) this.target).selectPriorityOne(v); break;
            // The clicked view is dropped, since cancelModeDelete takes no arguments.
            // TertiaryClickRouter maps the same fragment to handleDeleteMultiTask, so attaching
            // one router or the other to a view picks between the two.
            case 1: ((ListTaskFragment) this.target).cancelModeDelete(); break;
            case 2: ((RewardedDialog) this.target).onWatchAdClicked(v); break;
            // The view is dropped here as well. TertiaryClickRouter sends the same fragment to
            // onDownloadClick instead.
            case 3: ((TemplateFragment) this.target).onBackClick(); break;
            case 4: ((FeedbackFragment) this.target).onTopic2Click(v); break;
            // Navigates back without calling any method of the fragment. findNavController throws
            // IllegalStateException when the fragment has no navigation host. The popBackStack
            // result, which is false when nothing was popped, is ignored.
            case 5: FragmentKt.findNavController((ListTaskReportFragment) this.target).popBackStack(); break;
            case 6: ((PersonalFragment) this.target).onAboutClick(v); break;
            case 7: ((ReportFragment) this.target).onTodoClick(v); break;
            case 8: ((ThemePreviewFragment) this.target).onBackClicked(v); break;
            case 9: DialogTutorialWidget.onConfirmClick((DialogTutorialWidget) this.target, v); break;
            case 10: SelectRangeDateDialog.onThirtyDaysClick((SelectRangeDateDialog) this.target, v); break;
            // RateDialog maps to onStar1Click here and to onStar2Click in TertiaryClickRouter, so
            // each star view needs the router type that matches its handler.
            case 11: RateDialog.onStar1Click((RateDialog) this.target, v); break;
            case 12: DialogTimeScope.handleAllTasksClick((DialogTimeScope) this.target, v); break;
            // Invoked on the Kotlin companion object with the activity passed explicitly, like the
            // other SettingActivity cases in these routers.
            case 13: SettingActivity.Companion.onSaveClick((SettingActivity) this.target, v); break;
            // A static handler that receives the fragment and the clicked view. The switch does no
            // null check, so a null target reaches the handler unchanged.
            case 14: WelcomeBackFragment.navigateToNext((WelcomeBackFragment) this.target, v); break;
            case 15: ((TaskDetailFragment) this.target).onMoreClicked(v); break;
            case 16: ((TaskFragment) this.target).onPriorityClick(v); break;
            case 17: ((CategoryDialog) this.target).onCancelClicked(v); break;
            case 18: CreateNewCategoryDialog.dismissDialog((CreateNewCategoryDialog) this.target, v); break;
            // RemindDialog gets select3Days here and select1Day in QuaternaryClickRouter.
            case 19: RemindDialog.select3Days((RemindDialog) this.target, v); break;
            case 20: RepeatDialog.dispatchCancelClick((RepeatDialog) this.target, v); break;
            // SetRepeatDialog maps to clickMonth here, to clickWeek in QuaternaryClickRouter and
            // to clickYear in TertiaryClickRouter, so each period view needs its own router type.
            case 21: SetRepeatDialog.clickMonth((SetRepeatDialog) this.target, v); break;
            // Only the TimeLineFragment constructor sets kind 22, so for routers built through
            // these constructors the cast succeeds.
            default: ((TimeLineFragment) this.target).onToggleCalendarClicked(v); break;
        }
    }
}
