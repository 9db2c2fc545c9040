/*
 * A click listener with two behaviours. Type 0 treats target as HomeActivity and opens the
 * more_app_link URL with ACTION_VIEW. Any other type treats target as a PhotoFragment and asks its
 * PhotoViewActivity for a counted, non-forced interstitial before PhotoFragment.ClickHandler runs.
 * A target that does not match its type throws ClassCastException.
 */
package app.main

import android.content.Intent
import android.net.Uri
import android.view.View
import app.photo.PhotoFragment
import com.highfivestudio.glitterwallpaper.R
import com.highfivestudio.glitterwallpaper.presentation.main.HomeActivity
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class ViewClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 0) {
            val activity = target as HomeActivity
            activity.startActivity(Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(activity.getString(R.string.more_app_link))
            })
        } else {
            val fragment = target as PhotoFragment
            (fragment.requireActivity() as PhotoViewActivity).showInterstitialAd(PhotoFragment.ClickHandler(fragment), false)
        }
    }
}
