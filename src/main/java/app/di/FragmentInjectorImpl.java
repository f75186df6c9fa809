/*
 * Injects fragments and dialogs by assigning fields straight from SingletonCImpl's
 * DoubleCheck-wrapped providers, so every screen shares one AppDatabase, one LocalStorage, one
 * native ad loader and one consent manager. The activity component it was built with supplies the
 * view-model keys and the parents for view-model components, so fragment and activity view-model
 * lookup match. An inject method only assigns fields; the objects are built on the first get() of
 * each provider, wherever that happens.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.braribex.taskmaster.ui.component.home.view.AddTaskBottomSheetDialog;
import com.braribex.taskmaster.ui.component.home.view.HomeFragment;
import com.braribex.taskmaster.ui.component.home.view.ListTaskFragment;
import com.braribex.taskmaster.ui.component.home.view.RewardedDialog;
import com.braribex.taskmaster.ui.component.home.view.TaskManagerFragment;
import com.braribex.taskmaster.ui.component.home.view.TemplateFragment;
import com.braribex.taskmaster.ui.component.persion.view.FeedbackFragment;
import com.braribex.taskmaster.ui.component.persion.view.ListTaskReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.PersonalFragment;
import com.braribex.taskmaster.ui.component.persion.view.PolicyFragment;
import com.braribex.taskmaster.ui.component.persion.view.ReportFragment;
import com.braribex.taskmaster.ui.component.persion.view.ThemeFragment;
import com.braribex.taskmaster.ui.component.persion.view.ThemePreviewFragment;
import com.braribex.taskmaster.ui.component.persion.view.WidgetFragment;
import com.braribex.taskmaster.ui.component.settingwidget.DialogCategoryWidget;
import com.braribex.taskmaster.ui.component.splash.IntroFragment;
import com.braribex.taskmaster.ui.component.splash.RequestAgeFragment;
import com.braribex.taskmaster.ui.component.splash.SplashFragment;
import com.braribex.taskmaster.ui.component.splash.WelcomeBackFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskDetailFragment;
import com.braribex.taskmaster.ui.component.task.view.TaskFragment;
import com.braribex.taskmaster.ui.component.task.view.dialog.CalendarDialogV2;
import com.braribex.taskmaster.ui.component.task.view.dialog.CategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.CreateNewCategoryDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.RepeatDialog;
import com.braribex.taskmaster.ui.component.task.view.dialog.SetRepeatDialog;
import com.braribex.taskmaster.ui.component.timeline.view.TimeLineFragment;

import java.util.Set;

public final class FragmentInjectorImpl extends FragmentComponentBase
{
    public final SingletonCImpl singletonCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentInjectorImpl(SingletonCImpl singletonCImpl,
                                ActivityRetainedCImpl activityRetainedCImpl,
                                ActivityCImpl activityCImpl,
                                Fragment fragment
    )
    {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Keys and parents come from the activity component, not from this one, so a fragment's
        // factory covers the same ten view-model names as its activity's; a new
        // ViewModelComponentBuilder is made on every call.
        ActivityCImpl activity = activityCImpl;
        Set<String> keys = activity.getViewModelKeys();
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(activity.singletonCImpl, activity.activityRetainedCImpl, null);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
      }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
        introFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectTaskFragment(TaskFragment taskFragment) {
        // The first get() on appDatabaseProvider anywhere runs SingletonCImpl case 2 to build the
        // Room database; every later screen receives that same instance.
        taskFragment.appDatabase = singletonCImpl.appDatabaseProvider.get();
        taskFragment.localStorage = singletonCImpl.localStorageProvider.get();

    }

    @Override
    public void injectTimeLineFragment(TimeLineFragment timeLineFragment) {
        timeLineFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectTemplateFragment(TemplateFragment templateFragment) {
        // This field is named database rather than appDatabase, but it gets the same shared
        // AppDatabase as the appDatabase fields elsewhere.
        templateFragment.database = singletonCImpl.appDatabaseProvider.get();
        templateFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectListTaskFragment(ListTaskFragment listTaskFragment) {
        listTaskFragment.localStorage = singletonCImpl.localStorageProvider.get();
        // If the ad loader does not exist yet, building it (SingletonCImpl case 5) also builds or
        // fetches the shared consent manager it is constructed with.
        listTaskFragment.globalNativeAdsManager = singletonCImpl.globalNativeAdsManagerProvider.get();
    }

    @Override
    public void injectCreateNewCategoryDialog(CreateNewCategoryDialog createNewCategoryDialog) {
        createNewCategoryDialog.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectWidgetFragment(WidgetFragment widgetFragment) {
        widgetFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectTaskDetailFragment(TaskDetailFragment taskDetailFragment) {
        // Only the database is set here; this screen receives no LocalStorage.
        taskDetailFragment.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectRequestAgeFragment(RequestAgeFragment requestAgeFragment) {
        requestAgeFragment.localStorage = singletonCImpl.localStorageProvider.get();
        // These two gets run in this order, so a first local-storage build here happens before any
        // ad-loader build.
        requestAgeFragment.globalNativeAdsManager = singletonCImpl.globalNativeAdsManagerProvider.get();
    }

    @Override
    public void injectWelcomeBackFragment(WelcomeBackFragment welcomeBackFragment) {
        welcomeBackFragment.localStorage = singletonCImpl.localStorageProvider.get();
        welcomeBackFragment.globalNativeAdsManager = singletonCImpl.globalNativeAdsManagerProvider.get();
    }

    @Override
    public void injectTaskManagerFragment(TaskManagerFragment taskManagerFragment) {
        taskManagerFragment.appDatabase = singletonCImpl.appDatabaseProvider.get();
        taskManagerFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectPersonalFragment(PersonalFragment personalFragment) {
        personalFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        // Same pairing as TemplateFragment: the database field gets the shared AppDatabase and
        // localStorage gets the shared LocalStorage.
        homeFragment.database = singletonCImpl.appDatabaseProvider.get();
        homeFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectPolicyFragment(PolicyFragment policyFragment) {

    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
        themeFragment.localStorage = singletonCImpl.localStorageProvider.get();

    }

    @Override
    public void injectRepeatDialog(RepeatDialog repeatDialog) {
        repeatDialog.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectCategoryDialog(CategoryDialog categoryDialog) {
        categoryDialog.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectThemePreviewFragment(ThemePreviewFragment themePreviewFragment) {
        themePreviewFragment.localStorage = singletonCImpl.localStorageProvider.get();
        // The ad loader is the same object given to ListTaskFragment, RequestAgeFragment,
        // WelcomeBackFragment and SplashFragment.
        themePreviewFragment.globalNativeAdsManager = singletonCImpl.globalNativeAdsManagerProvider.get();

    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
        reportFragment.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {

    }

    @Override
    public void injectRewardedDialog(RewardedDialog rewardedDialog) {

    }

    @Override
    public void injectSetRepeatDialog(SetRepeatDialog setRepeatDialog) {
        setRepeatDialog.appDatabase = singletonCImpl.appDatabaseProvider.get();

    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
        // The gets run in this order: local storage, database, ad loader, consent manager. A
        // provider not used before builds its value now. The ad-loader build fetches the consent
        // manager itself, so the last get returns that same object.
        splashFragment.localStorage = singletonCImpl.localStorageProvider.get();
        splashFragment.appDatabase = singletonCImpl.appDatabaseProvider.get();
        splashFragment.globalNativeAdsManager = singletonCImpl.globalNativeAdsManagerProvider.get();
        splashFragment.googleMobileAdsConsentManager = singletonCImpl.googleMobileAdsConsentManagerProvider.get();


    }

    @Override
    public void injectDialogCategoryWidget(DialogCategoryWidget dialogCategoryWidget) {
        // The widget-settings dialog uses the same database instance as the task screens.
        dialogCategoryWidget.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectAddTaskBottomSheetDialog(AddTaskBottomSheetDialog addTaskBottomSheetDialog) {
        // Like HomeFragment, this dialog's database field receives the shared AppDatabase.
        addTaskBottomSheetDialog.database = singletonCImpl.appDatabaseProvider.get();
        addTaskBottomSheetDialog.localStorage = singletonCImpl.localStorageProvider.get();
    }

    @Override
    public void injectCalendarDialogV2(CalendarDialogV2 calendarDialogV2) {
        // The calendar dialog shares the database with RepeatDialog, SetRepeatDialog and
        // CategoryDialog.
        calendarDialogV2.appDatabase = singletonCImpl.appDatabaseProvider.get();
    }

    @Override
    public void injectListTaskReportFragment(ListTaskReportFragment listTaskReportFragment) {

    }


}
