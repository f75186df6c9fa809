package app.main;

import com.braribex.taskmaster.ui.MainActivity;

/**
 * Injector of MainActivity, implemented by ActivityCImpl and called from Hilt_MainActivity.
 */
public interface ActivityInjectorComponent {
    void injectMainActivity(MainActivity mainActivity);
}
