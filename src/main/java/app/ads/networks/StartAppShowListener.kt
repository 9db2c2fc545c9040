package app.ads.networks

import app.ads.StartAppCallback
import com.startapp.AdDisplayListener
import com.startapp.StartAppAd

/**
 * Forwards StartApp's ad-hidden event to the wrapped StartAppCallback, so closing the ad resumes
 * the waiting AdCallback.
 */
class StartAppShowListener(val startApp: StartApp, private val callback: StartAppCallback) : AdDisplayListener {
    override fun adHidden(ad: StartAppAd) = callback.onAdDismissed()
}
