package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

/**
 * On a photo error, closes the wait dialog and then shows a forced interstitial whose callback is
 * a PhotoSnackbarCallback with the message; a null message throws at the !!.
 */
class PhotoErrorRunnable(private val activity: PhotoViewActivity, private val message: String?) : Runnable {
    override fun run() {
        activity.dismissProgressDialog()
        activity.showInterstitialAd(PhotoSnackbarCallback(activity, message!!), true)
    }
}
