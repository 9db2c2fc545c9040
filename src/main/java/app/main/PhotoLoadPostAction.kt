/*
 * Schedules PhotoLoadRunnable with the path one second later on the calling thread's looper. A
 * thread without a looper schedules nothing.
 */
package app.main

import android.os.Handler
import android.os.Looper
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class PhotoLoadPostAction(private val activity: PhotoViewActivity) : (String?) -> Unit {
    override fun invoke(path: String?) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(PhotoLoadRunnable(activity, path), 1000)
        }
    }
}
