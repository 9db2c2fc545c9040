package app.ads

import android.view.ViewGroup
import app.ads.networks.AdManager
import com.google.android.gms.ads.AdView
import com.startapp.Banner
import com.unity3d.ads.BannerView

/**
 * Shared singleton state for ads: the current AdManager and the pending callback, plus helpers
 * that each add one network's banner view to a container.
 */
object AdHolder {
    var mAdManager: AdManager? = null
    /**
     * Admob's interstitial runs this when dismissed, so it must be set before that ad is shown.
     */
    var callback: AdCallback? = null

    fun showStartAppBanner(container: ViewGroup) = container.addView(Banner(container.context))

    fun showUnityBanner(container: ViewGroup) = container.addView(BannerView(container.context))

    fun showAdmobBanner(container: ViewGroup) = container.addView(AdView(container.context))
}
