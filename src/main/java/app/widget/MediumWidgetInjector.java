/*
 * Declares the entry point that the widget provider base casts its component to.
 */
package app.widget;

import com.braribex.taskmaster.providers.MediumWidgetProvider;

public interface MediumWidgetInjector {
    void inject(MediumWidgetProvider widgetProvider);
}
