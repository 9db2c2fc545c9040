// Stand-in for the StartApp ad SDK, which is not served: an ad closes as soon as it is shown.
package com.startapp

import android.content.Context
import android.view.View

class StartAppAd(context: Context) {
    fun showAd(listener: AdDisplayListener) = listener.adHidden(this)
}

interface AdDisplayListener {
    fun adHidden(ad: StartAppAd)
}

class Banner(context: Context) : View(context)
