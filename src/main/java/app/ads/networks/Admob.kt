package app.ads.networks

import android.app.Activity
import app.ads.AdHolder
import com.google.android.gms.ads.InterstitialAd

class Admob(val activity: Activity) {
    // Once dismissed, the ad runs the callback of the interstitial under way.
    val interstitialAd: InterstitialAd? = InterstitialAd { AdHolder.callback?.run() }
}
