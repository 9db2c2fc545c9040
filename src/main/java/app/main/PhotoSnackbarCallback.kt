/*
 * An AdCallback that shows a long snackbar with the given message, anchored on the activity's
 * viewPager, once the interstitial flow runs the callback.
 */
package app.main

import androidx.viewpager2.widget.ViewPager2
import app.ads.AdCallback
import com.google.android.material.snackbar.Snackbar
import com.highfivestudio.glitterwallpaper.R
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class PhotoSnackbarCallback(private val activity: PhotoViewActivity, private val message: String) : AdCallback {
    override fun run() {
        Snackbar.make(activity.findViewById<ViewPager2>(R.id.viewPager), message, Snackbar.LENGTH_LONG).show()
    }
}
