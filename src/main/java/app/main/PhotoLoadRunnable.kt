package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

/**
 * When run, closes the activity's please-wait dialog, for example after a photo load finishes.
 */
class PhotoLoadRunnable(private val activity: PhotoViewActivity, private val path: String?) : Runnable {
    override fun run() = activity.dismissProgressDialog()
}
