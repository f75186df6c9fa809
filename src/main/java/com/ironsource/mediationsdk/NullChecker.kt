package com.ironsource.mediationsdk

import com.ironsource.mediationsdk.logger.IronLog

object NullChecker {

    /**
     * Checks if given [object] is not null. If [object] is null an error message is printed to console with the provided [errorMessage]
     */
    @JvmStatic
    fun isNotNull(`object`: Any?, errorMessage: String) =
        (`object` != null).also {
            // Only logs here; callers branch on the returned Boolean after the message is written.
            if (!it) {
                IronLog.API.error(errorMessage)
            }
        }
}
