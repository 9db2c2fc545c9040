package app.ads

import com.unity3d.ads.IUnityAdsShowListener

/**
 * Bridges Unity's show-complete event to the given AdCallback.
 */
class UnityShowListener(private val callback: AdCallback) : IUnityAdsShowListener {
    override fun onUnityAdsShowComplete() = callback.run()
}
