/*
 * Activity-level component: it keeps the singleton and activity-retained components it was built
 * from and passes both, plus itself, to every builder it creates. View-model lookup pairs the
 * fixed set of view-model class names from getViewModelKeys with a fresh
 * ViewModelComponentBuilder. Fragments get a FragmentComponentBuilder that links back to this
 * instance. The two activity injectors copy the shared LocalStorage out of the singleton's
 * memoized provider.
 */
package app.di;

import android.app.Activity;

import com.braribex.taskmaster.ui.MainActivity;
import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActivityCImpl extends ActivityComponentBase {
      /**
       * Self reference handed to each FragmentComponentBuilder, so fragment injectors can read
       * this component's view-model keys and parent components.
       */
      public final ActivityCImpl activityCImpl = this;

      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityCImpl(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Set<String> keys = getViewModelKeys();
        // A new builder is made on every call, always over the same singleton and retained
        // parents.
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder);
      }

      @Override
      public Set<String> getViewModelKeys() {
        // The ten names are distinct, so size is 10 and the ternary below skips the empty and
        // single-element branches, returning an unmodifiable HashSet of all ten; only a list cut
        // to zero or one name would take another branch.
        List<String> keys = new ArrayList<>(10);
        keys.add("com.braribex.taskmaster.ui.component.home.viewmodel.HomeViewModel");
        keys.add("com.braribex.taskmaster.ui.component.home.viewmodel.ListTaskViewModel");
        keys.add("com.braribex.taskmaster.ui.MainViewModel");
        keys.add("com.braribex.taskmaster.ui.component.persion.viewmodel.PersonalViewModel");
        keys.add("com.braribex.taskmaster.ui.component.persion.viewmodel.ReportViewModel");
        keys.add("com.braribex.taskmaster.ui.component.task.viewmodel.TaskDetailViewModel");
        keys.add("com.braribex.taskmaster.ui.component.task.viewmodel.TaskViewModel");
        keys.add("com.braribex.taskmaster.ui.component.persion.viewmodel.ThemeViewModel");
        keys.add("com.braribex.taskmaster.ui.component.timeline.viewmodel.TimelineViewModel");
        keys.add("com.braribex.taskmaster.ui.component.persion.viewmodel.WidgetViewModel");
        return keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(keys));
      }

      @Override
      public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes this activity component as the parent, so every fragment injector built from it
        // shares these view-model keys.
        return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        // localStorageProvider is wrapped in DoubleCheck in SingletonCImpl, so both activities and
        // every other injection site get one LocalStorage instance.
        activity.localStorage = singletonCImpl.localStorageProvider.get();
      }

      @Override
      public void injectSettingActivity(SettingActivity activity) {
        activity.localStorage = singletonCImpl.localStorageProvider.get();
      }
}
