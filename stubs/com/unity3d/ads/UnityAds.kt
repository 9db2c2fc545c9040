// Stand-in for the Unity Ads SDK, which is not served: an ad completes as soon as it is shown.
package com.unity3d.ads

import android.content.Context
import android.view.View

object UnityAds {
    fun show(listener: IUnityAdsShowListener) = listener.onUnityAdsShowComplete()
}

interface IUnityAdsShowListener {
    fun onUnityAdsShowComplete()
}

class BannerView(context: Context) : View(context)
