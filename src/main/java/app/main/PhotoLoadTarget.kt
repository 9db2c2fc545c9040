/*
 * A Glide target that receives the downloaded file and runs PhotoSaveCallable on an io thread. The
 * result comes back on the main thread to PhotoLoadPostAction, and errors go to
 * PhotoLoadErrorAction. The subscription joins activity.disposables, so it is disposed along with
 * them.
 */
package app.main

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

class PhotoLoadTarget(private val activity: PhotoViewActivity) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        activity.disposables.add(Single.fromCallable(PhotoSaveCallable(activity, resource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer(PhotoLoadPostAction(activity)),
                        Consumer(PhotoLoadErrorAction)
                ))
    }

    /**
     * The target keeps no reference to the file, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
