package util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.braribex.taskmaster.App

/**
 * Opens an app's page in the Play Store app, or in the browser when no store app can open it.
 */
class StoreHelper {
    companion object {
        fun openStore(packageName: String) {
            val context = App.getInstance()
            try {
                context.startActivity(storeIntent("market://details?id=$packageName"))
            } catch (e: ActivityNotFoundException) {
                context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=$packageName"))
            }
        }

        // Started from the application context, so the activity needs a task of its own.
        private fun storeIntent(url: String) =
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
