/*
 * Swipeable pager over every image in the assets' photos folder, with one PhotoFragment per page.
 * Page changes go to PhotoPageChangeCallback. The test shows that a change sets
 * AppState.selectedPhoto and the view model's currentPhoto, then saves the photo into filesDir and
 * leaves the wait dialog closed. loadPhoto shows the wait dialog and downloads a photo into a
 * PhotoLoadTarget, and subscriptions held in disposables are cleared on destroy.
 */
package com.highfivestudio.glitterwallpaper.presentation.main

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseAdActivity
import app.main.PhotoLoadTarget
import app.main.PhotoPageChangeCallback
import app.photo.Photo
import app.photo.PhotoFragment
import com.bumptech.glide.Glide
import com.highfivestudio.glitterwallpaper.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PhotoViewActivity : BaseAdActivity() {
    val disposables = CompositeDisposable()
    var skipNextLoad = false
    val photos by lazy { assets.list("photos")!!.map { Photo("file:///android_asset/photos/$it") } }

    override fun getLayoutResId() = R.layout.activity_photo_view

    /**
     * The provider scoped to this activity returns the same PhotoViewModel on each call and across
     * configuration changes.
     */
    fun viewModel() = ViewModelProvider(this).get(PhotoViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows the asset list, so an empty folder yields an empty pager.
            override fun getItemCount() = photos.size

            override fun createFragment(position: Int) = PhotoFragment().apply {
                arguments = Bundle().apply { putString("photoId", photos[position].photoId) }
            }
        }
        viewPager.registerOnPageChangeCallback(PhotoPageChangeCallback(this))
    }

    fun loadPhoto(photoId: String) {
        showPleaseWait()
        Glide.with(this).downloadOnly().load(photoId).into(PhotoLoadTarget(this))
    }

    override fun onDestroy() {
        // Disposes pending subscriptions so their results stop reaching this activity after it is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }
}

class PhotoViewModel : ViewModel() {
    var currentPhoto: Photo? = null
}
