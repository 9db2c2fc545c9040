/*
 * Schedules PhotoErrorRunnable with the message one second later on the calling thread's looper. A
 * thread without a looper schedules nothing.
 */
package app.main

import android.os.Handler
import android.os.Looper
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class PhotoErrorPostAction(private val activity: PhotoViewActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Looper.myLooper()?.let { looper ->
            Handler(looper).postDelayed(PhotoErrorRunnable(activity, message), 1000)
        }
    }
}
