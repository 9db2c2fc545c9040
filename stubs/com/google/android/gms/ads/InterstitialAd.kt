// Stand-in for the AdMob SDK, which is not served: an ad is dismissed as soon as it is shown.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.view.View

class InterstitialAd(private val onDismissed: () -> Unit) {
    fun show(activity: Activity) = onDismissed()
}

class AdView(context: Context) : View(context)
