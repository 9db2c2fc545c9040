package app.main

import android.util.Log

object PhotoLoadErrorAction : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        Log.e("PhotoLoad", "Saving failed", it)
    }
}
