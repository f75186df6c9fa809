/*
 * Injects dependencies into the widget provider the first time it receives a broadcast, then
 * passes the broadcast on to the AppWidgetProvider dispatch. The flag is checked once without the
 * lock and again under it, so injection happens only once even when broadcasts arrive on several
 * threads.
 */
package app.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.braribex.taskmaster.providers.MediumWidgetProvider;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class BaseMediumWidgetProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ((MediumWidgetInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject((MediumWidgetProvider) this);
                    injected = true;
                }
            }
        }
        // Injection runs before super.onReceive, so the update callbacks it dispatches to already
        // see the injected fields.
        super.onReceive(context, intent);
    }
}
