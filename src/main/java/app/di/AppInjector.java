package app.di;

import com.braribex.taskmaster.App;

/**
 * Entry point for field injection into the application object; SingletonCImpl implements it
 * through SingletonComponentBase.
 */
public interface AppInjector {
    void injectApp(App app);
}
