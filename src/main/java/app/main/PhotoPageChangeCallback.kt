/*
 * On each page selection it clears skipNextLoad and stores photos[position] in AppState and the
 * view model. It then loads that photo by its photoId.
 */
package app.main

import androidx.viewpager2.widget.ViewPager2
import app.state.AppState
import com.highfivestudio.glitterwallpaper.presentation.main.PhotoViewActivity

class PhotoPageChangeCallback(private val activity: PhotoViewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.skipNextLoad = false
        AppState.selectedPhoto = activity.photos[position]
        activity.viewModel().currentPhoto = activity.photos[position]
        activity.viewModel().currentPhoto?.let { activity.loadPhoto(it.photoId) }
    }
}
