/*
 * Shows one pager page's photo and wires its set-wallpaper button. The id comes from the "photoId"
 * argument set by PhotoViewActivity's adapter and is loaded with Glide into R.id.photo.
 * ClickHandler is the AdCallback run after the ad step: it shows the wait dialog and downloads the
 * same photo into a PhotoLoadTarget2, which the test shows ends with the wallpaper set.
 */
package app.photo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.AdCallback
import app.base.BaseAdActivity.Companion.showPleaseWait
import app.main.PhotoLoadTarget2
import app.main.ViewClickListener
import com.bumptech.glide.Glide
import com.highfivestudio.glitterwallpaper.R
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class PhotoFragment : Fragment(R.layout.fragment_photo) {
    /**
     * Read again on every access; throws if the fragment has no arguments, and is null if the key
     * is absent.
     */
    val photoId get() = requireArguments().getString("photoId")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).load(photoId).into(view.findViewById(R.id.photo))
        view.findViewById<View>(R.id.setWallpaper).setOnClickListener(ViewClickListener(this, 1))
    }

    class ClickHandler(private val fragment: PhotoFragment) : AdCallback {
        override fun run() {
            // The cast throws if the fragment is hosted by any other activity.
            val activity = fragment.requireActivity() as PhotoViewActivity
            activity.showPleaseWait()
            Glide.with(activity).downloadOnly().load(fragment.photoId).into(PhotoLoadTarget2(activity))
        }
    }
}
