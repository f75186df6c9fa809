package app.di;

import com.braribex.taskmaster.App;

/**
 * Entry point for field injection into the application object; SingletonCImpl implements it
 * through ViewModelComponentBase.
 */
public interface AppInjector {
    void injectApp(App app);
}
