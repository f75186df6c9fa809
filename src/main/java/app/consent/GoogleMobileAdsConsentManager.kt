package app.consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One per process (singleton binding): the UMP consent state that gates every ad request.
 */
class GoogleMobileAdsConsentManager(context: Context) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Set once the consent form has been offered in this process; it is offered at most once. */
    val consentFormShown = AtomicBoolean(false)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()
}
