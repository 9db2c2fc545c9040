/*
 * Sets the system wallpaper from a file's bytes and returns the localized confirmation text for
 * the caller to show; use closes the stream even if setStream throws.
 */
package app.main

import android.app.WallpaperManager
import com.highfivestudio.glitterwallpaper.R
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity
import java.io.File
import java.util.concurrent.Callable

class PhotoSaveCallable2(private val activity: PhotoViewActivity, private val file: File) : Callable<String> {
    override fun call(): String {
        file.inputStream().use { WallpaperManager.getInstance(activity).setStream(it) }
        return activity.getString(R.string.wallpaper_set)
    }
}
