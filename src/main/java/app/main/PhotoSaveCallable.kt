package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity
import java.io.File
import java.util.concurrent.Callable

/**
 * Copies the file into the app's files directory under its own name, overwriting any existing
 * copy, and returns the new path.
 */
class PhotoSaveCallable(private val activity: PhotoViewActivity, private val file: File) : Callable<String> {
    override fun call() = file.copyTo(File(activity.filesDir, file.name), true).path
}
