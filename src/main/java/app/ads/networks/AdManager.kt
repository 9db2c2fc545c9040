/*
 * Builds one activity's ad network objects in a single place. These are a click counter kept in
 * the private "ads" preferences, a StartApp interstitial holder, an Admob interstitial and Unity's
 * shared object. setCount writes with apply, so the new value is visible at once in memory but is
 * saved to disk later.
 */
package app.ads.networks

import android.app.Activity
import android.content.Context
import com.startapp.StartAppAd
import com.unity3d.ads.UnityAds

class AdManager(activity: Activity) {
    val counter: AdCounter? = AdCounter(activity)
    val startApp: StartApp? = StartApp(activity)
    private val admob = Admob(activity)

    fun unityAds() = UnityAds

    fun admob() = admob
}

class AdCounter(context: Context) {
    /**
     * The !! throws at construction if no preferences object is returned.
     */
    val preferences = context.getSharedPreferences("ads", Context.MODE_PRIVATE)!!

    fun setCount(count: Int) = preferences.edit().putInt("page_clicked_counted", count).apply()
}

class StartApp(context: Context) {
    val startAppAd: StartAppAd? = StartAppAd(context)
}
