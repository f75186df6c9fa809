/*
 * Collects into one abstract supertype the per-screen injector interfaces for the home, personal,
 * widget-settings, splash, task, task-dialog and timeline screens, together with Hilt's fragment
 * view-model entry point and fragment component markers. There are twenty-seven screen injectors,
 * and FragmentInjectorImpl overrides one inject method for each. A new fragment or dialog
 * therefore needs its injector added to this list and a matching override there.
 */
package app.di;

import app.home.AddTaskBottomSheetDialogInjector;
import app.home.HomeFragmentInjector;
import app.home.ListTaskFragmentInjector;
import app.home.RewardedDialogInjector;
import app.home.TaskManagerFragmentInjector;
import app.home.TemplateFragmentInjector;
import app.personal.FeedbackFragmentInjector;
import app.personal.ListTaskReportFragmentInjector;
import app.personal.PersonalFragmentInjector;
import app.personal.PolicyFragmentInjector;
import app.personal.ReportFragmentInjector;
import app.personal.ThemeFragmentInjector;
import app.personal.ThemePreviewFragmentInjector;
import app.personal.WidgetFragmentInjector;
import app.settingwidget.DialogCategoryWidgetInjector;
import app.splash.IntroFragmentInjector;
import app.splash.RequestAgeFragmentInjector;
import app.splash.SplashFragmentInjector;
import app.splash.WelcomeBackFragmentInjector;
import app.task.TaskDetailFragmentInjector;
import app.task.TaskFragmentInjector;
import app.taskdialog.CalendarDialogV2Injector;
import app.taskdialog.CategoryDialogInjector;
import app.taskdialog.CreateNewCategoryDialogInjector;
import app.taskdialog.RepeatDialogInjector;
import app.taskdialog.SetRepeatDialogInjector;
import app.timeline.TimeLineFragmentInjector;

public abstract class FragmentComponentBase implements AddTaskBottomSheetDialogInjector,
        HomeFragmentInjector,
        ListTaskFragmentInjector,
        RewardedDialogInjector,
        TaskManagerFragmentInjector,
        TemplateFragmentInjector,
        FeedbackFragmentInjector,
        ListTaskReportFragmentInjector,
        PersonalFragmentInjector,
        PolicyFragmentInjector,
        ReportFragmentInjector,
        ThemeFragmentInjector,
        ThemePreviewFragmentInjector,
        WidgetFragmentInjector,
        DialogCategoryWidgetInjector,
        IntroFragmentInjector,
        RequestAgeFragmentInjector,
        SplashFragmentInjector,
        WelcomeBackFragmentInjector,
        TaskDetailFragmentInjector,
        TaskFragmentInjector,
        CalendarDialogV2Injector,
        CategoryDialogInjector,
        CreateNewCategoryDialogInjector,
        RepeatDialogInjector,
        SetRepeatDialogInjector,
        TimeLineFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
