/*
 * Dispatches clicks for twenty target types to one handler each, chosen by the kind that the
 * matching constructor overload records. onClick switches on kind, casts the Object target back to
 * the type that overload accepted, and calls the handler. Most calls pass along the clicked view.
 * Kinds 1, 2 and 6 act on the target alone, with kind 6 closing its dialog through dismiss. No
 * case here uses the navigation controller, unlike the back-step cases in the Secondary and
 * Quaternary routers.
 */
package app.ui.listener;

import android.view.View;

import com.braribex.taskmaster.ui.component.home.view.AddPriorityDialog;
import com.braribex.taskmaster.ui.component.home.view.ListTaskFragment;
import com.braribex.taskmaster.ui.component.home.view.TemplateFragment;
import com.braribex.taskmaster.ui.component.persion.view.FeedbackFragment;
import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.ThemePreviewFragment;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectImageFeedbackDialog;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectRangeDateDialog;
import com.braribex.taskmaster.ui.component.rate.RateDialog;
import com.braribex.taskmaster.ui.component.rate.SubmitRatingDialog;
import com.braribex.taskmaster.ui.component.settingwidget.DialogTimeScope;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;
import com.braribex.taskmaster.ui.component.splash.RequestAgeFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.PriorityDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

/**
 * Click listener for twenty screens, each paired with one fixed handler. Attaching this router
 * instead of another one for the same screen runs a different handler. For AddPriorityDialog, for
 * example, this router calls selectPriorityZero.
 */
public final class TertiaryClickRouter implements View.OnClickListener {
    /**
     * The constructor overload alone picks this value, so it always matches the type stored in
     * target. The casts below are only valid because of that.
     */
    public final int kind;
    /**
     * Holds the target as Object. The reference lives as long as the router, and only onClick
     * reads it, each time through the cast that kind selects.
     */
    public final Object target;

    /**
     * The kind here must stay equal to the case that casts to AddPriorityDialog. Renumbering only
     * one side misroutes clicks or throws ClassCastException.
     */
    public TertiaryClickRouter(AddPriorityDialog target) {
        // Takes whatever reference is passed, null included. A null target casts without error,
        // then throws NullPointerException at the instance calls, while the static handlers
        // receive it as null.
        this.kind = 0;
        this.target = target;
    }

    public TertiaryClickRouter(ListTaskFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public TertiaryClickRouter(TemplateFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public TertiaryClickRouter(FeedbackFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public TertiaryClickRouter(ReportFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public TertiaryClickRouter(ThemePreviewFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public TertiaryClickRouter(SelectImageFeedbackDialog target) {
        this.kind = 6;
        this.target = target;
    }

    public TertiaryClickRouter(SelectRangeDateDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public TertiaryClickRouter(RateDialog target) {
        this.kind = 8;
        this.target = target;
    }

    public TertiaryClickRouter(SubmitRatingDialog target) {
        this.kind = 9;
        this.target = target;
    }

    public TertiaryClickRouter(DialogTimeScope target) {
        this.kind = 10;
        this.target = target;
    }

    public TertiaryClickRouter(SettingActivity target) {
        this.kind = 11;
        this.target = target;
    }

    public TertiaryClickRouter(RequestAgeFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public TertiaryClickRouter(TaskFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public TertiaryClickRouter(CategoryDialog target) {
        this.kind = 14;
        this.target = target;
    }

    public TertiaryClickRouter(CreateNewCategoryDialog target) {
        this.kind = 15;
        this.target = target;
    }

    public TertiaryClickRouter(PriorityDialog target) {
        this.kind = 16;
        this.target = target;
    }

    public TertiaryClickRouter(RepeatDialog target) {
        this.kind = 17;
        this.target = target;
    }

    public TertiaryClickRouter(SetRepeatDialog target) {
        this.kind = 18;
        this.target = target;
    }

    public TertiaryClickRouter(TimeLineFragment target) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Clicks arrive on the main thread, so each handler below runs there.
     */
    @Override
    public final void onClick(android.view.View v) {
        // Kinds 0 to 18 have explicit cases, and kind 19 uses default. Any added screen needs its
        // own case before default, or it falls into the TimeLineFragment cast.
        switch (this.kind) {
            // AddPriorityDialog gets selectPriorityZero here. SecondaryClickRouter gives
            // selectPriorityOne, QuaternaryClickRouter selectPriorityTwo and MainClickRouter
            // selectPriorityThree, so each priority view needs its matching router.
            case 0: ((AddPriorityDialog) this.target).selectPriorityZero(v); break;
            // Ignores the view. SecondaryClickRouter calls cancelModeDelete on the same fragment.
            case 1: ((ListTaskFragment) this.target).handleDeleteMultiTask(); break;
            case 2: ((TemplateFragment) this.target).onDownloadClick(); break;
            case 3: ((FeedbackFragment) this.target).onTopic3Click(v); break;
            case 4: ((ReportFragment) this.target).onCompleteClick(v); break;
            case 5: ((ThemePreviewFragment) this.target).onSetThemeClicked(v); break;
            // Uses plain dismiss and drops the view. RewardedDialog in QuaternaryClickRouter
            // closes through dismissAllowingStateLoss instead.
            case 6: ((SelectImageFeedbackDialog) this.target).dismiss(); break;
            case 7: SelectRangeDateDialog.onAllDaysClick((SelectRangeDateDialog) this.target, v); break;
            // RateDialog is onStar2Click here and onStar1Click in SecondaryClickRouter.
            case 8: RateDialog.onStar2Click((RateDialog) this.target, v); break;
            case 9: SubmitRatingDialog.onDiffClick((SubmitRatingDialog) this.target, v); break;
            case 10: DialogTimeScope.handleTodayClick((DialogTimeScope) this.target, v); break;
            // Reached through SettingActivity's Kotlin companion object, which takes the activity
            // and the view as arguments.
            case 11: SettingActivity.Companion.onFontSizeClick((SettingActivity) this.target, v); break;
            // A static handler receiving the fragment and the clicked view. Of the four
            // ClickRouter classes, only this one accepts RequestAgeFragment.
            case 12: RequestAgeFragment.selectAge25To34Body((RequestAgeFragment) this.target, v); break;
            case 13: ((TaskFragment) this.target).onRepeatClick(v); break;
            case 14: ((CategoryDialog) this.target).onSaveClicked(v); break;
            case 15: CreateNewCategoryDialog.saveCategory((CreateNewCategoryDialog) this.target, v); break;
            // PriorityDialog maps to dismissDialog here, to selectLowPriority in
            // QuaternaryClickRouter and to selectMediumPriority in MainClickRouter.
            case 16: PriorityDialog.dismissDialog((PriorityDialog) this.target, v); break;
            case 17: RepeatDialog.dispatchSaveClick((RepeatDialog) this.target, v); break;
            // As a worked example, new TertiaryClickRouter(setRepeatDialog) records 18 and lands
            // here on click. A TimeLineFragment records 19, matches no case and reaches default.
            case 18: SetRepeatDialog.clickYear((SetRepeatDialog) this.target, v); break;
            // Only the TimeLineFragment constructor yields kind 19, so the cast holds for every
            // instance made through these constructors.
            default: ((TimeLineFragment) this.target).onPreviousMonthClicked(v); break;
        }
    }
}
