package com.braribex.taskmaster.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.braribex.taskmaster.evenbus.ShowWidgetSuccess
import org.greenrobot.eventbus.EventBus

/**
 * Callback of AppWidgetManager.requestPinAppWidget (WidgetFragment): the launcher sends it once the
 * user has placed the widget, and the widget screen then shows its tutorial.
 */
class WidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(ShowWidgetSuccess())
    }
}
