package app.settingwidget;

import com.braribex.taskmaster.ui.component.settingwidget.SettingActivity;

/**
 * Hilt_SettingActivity casts the activity component to this to inject a SettingActivity.
 */
public interface SettingActivityInjector {
    void injectSettingActivity(SettingActivity settingActivity);
}
