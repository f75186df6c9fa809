package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

object a_2 {

    /**
     * Checks if given [object] is not null. If [object] is null an error message is printed to console with the provided [errorMessage]
     */
    @JvmStatic
    fun a(`object`: Any?, errorMessage: String) =
        (`object` != null).also {
            // Only logs here; callers branch on the returned Boolean after the message is written.
            if (!it) {
                IronLog.API.error(errorMessage)
            }
        }
}
