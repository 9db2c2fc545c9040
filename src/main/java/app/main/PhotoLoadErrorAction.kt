package app.main

import android.util.Log

/**
 * Logs a failed save under the tag PhotoLoad, with the throwable, which may be null.
 */
object PhotoLoadErrorAction : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.e("PhotoLoad", "Saving failed", error)
    }
}
