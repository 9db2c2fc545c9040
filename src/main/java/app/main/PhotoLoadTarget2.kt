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

class PhotoLoadTarget2(private val activity: PhotoViewActivity) : CustomTarget<File>() {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        // Runs PhotoSaveCallable2 on an io thread and comes back on the main thread. A result goes
        // to PhotoErrorPostAction and a failure to PhotoLoadErrorAction.
        activity.disposables.add(Single.fromCallable(PhotoSaveCallable2(activity, resource))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer(PhotoErrorPostAction(activity)),
                        Consumer(PhotoLoadErrorAction)
                ))
    }

    /**
     * Nothing from the resource is kept, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
