/*
 * Loads the subclass's layout, shows a banner ad in its adLayout container and puts actions behind
 * interstitial ads. onCreate must run first, because it creates the progress dialog and the shared
 * AdHolder.mAdManager that both ad paths read. The first entry of AdConfig.adProviders picks
 * StartApp, Unity or AdMob for banners and interstitials alike.
 */
package app.base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.AdCallback
import app.ads.AdConfig
import app.ads.AdHolder
import app.ads.AdmobCallback
import app.ads.StartAppCallback
import app.ads.UnityShowListener
import app.ads.networks.AdManager
import app.ads.networks.StartAppShowListener
import com.highfivestudio.glitterwallpaper.R

abstract class BaseAdActivity : AppCompatActivity() {
    /**
     * Created in onCreate; calling showProgress or dismissProgressDialog before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressLoadingDialog: ProgressDialog
    abstract fun getLayoutResId(): Int

    fun dismissProgressDialog() {
        if (progressLoadingDialog.isShowing) progressLoadingDialog.dismiss()
    }

    fun showProgress(msg: String) {
        // If the dialog is already showing, its message is left unchanged.
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(msg)
            progressLoadingDialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutResId())

        progressLoadingDialog = ProgressDialog(this)
        // Layouts without an adLayout view get no banner, and onCreate then creates no ad manager.
        val adContainer = findViewById<LinearLayoutCompat?>(R.id.adLayout)
        adContainer?.let {
            if (AdHolder.mAdManager == null) AdHolder.mAdManager = AdManager(this)
            if (AdHolder.mAdManager != null) {
                // Only the first provider counts, and any other string shows no banner.
                when (AdConfig.adProviders[0]) {
                    "STARTAPP" -> AdHolder.showStartAppBanner(it)
                    "UNITY" -> AdHolder.showUnityBanner(it)
                    "ADMOB" -> AdHolder.showAdmobBanner(it)
                }
            } else {
                AdHolder.mAdManager = AdManager(this)
            }
        }
    }

    /*
        Shows an interstitial every AdConfig.interstitialInterval clicks.
        @param forced: if forced then the click counter won't be considered
    */
    fun showInterstitialAd(callback: AdCallback, forced: Boolean) {
        AdHolder.callback = callback
        val adManager = AdHolder.mAdManager
        if (adManager != null) {
            // With an interval of 3 and stored counts 0, 1, 2, 3, the first and fourth calls show
            // an ad, while the second and third run the callback directly. Every call, forced or
            // not, passes the stored count plus one to setCount.
            val showAd = forced ||
                    adManager.counter!!.preferences.getInt("page_clicked_counted", 0) % AdConfig.interstitialInterval == 0
            if (showAd) {
                val counter = adManager.counter!!
                counter.setCount(counter.preferences.getInt("page_clicked_counted", 0) + 1)
                when (AdConfig.adProviders[0]) {
                    "STARTAPP" -> {
                        val startApp = adManager.startApp!!
                        val startAppCallback = StartAppCallback(callback)
                        startApp.startAppAd?.showAd(StartAppShowListener(startApp, startAppCallback))
                        // No loaded ad: continue right away
                        if (startApp.startAppAd == null) startAppCallback.onAdDismissed()
                    }
                    "UNITY" -> adManager.unityAds().show(UnityShowListener(callback))
                    "ADMOB" -> {
                        val admob = adManager.admob()
                        val admobCallback = AdmobCallback(callback)
                        // When no interstitial is loaded, the ?. call yields null and the elvis
                        // branch calls onAdDismissed instead.
                        admob.interstitialAd?.show(admob.activity) ?: admobCallback.onAdDismissed()
                    }
                }
            } else {
                callback.run()
                val counter = adManager.counter!!
                counter.setCount(counter.preferences.getInt("page_clicked_counted", 0) + 1)
            }
        } else {
            // Creates the shared manager so later calls can show ads.
            AdHolder.mAdManager = AdManager(this)
        }
    }

    companion object {
        /**
         * Declared inside the companion, so callers need this extension in scope to call
         * showPleaseWait() on an activity.
         */
        fun BaseAdActivity.showPleaseWait() {
            showProgress(getString(R.string.please_wait))
        }
    }
}
