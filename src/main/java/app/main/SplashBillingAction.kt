/*
 * Forwards the result to billingClient.b with the activity's billingHelper when n() returns 2, and
 * otherwise calls onNoPurchase.
 */
package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.SplashActivity
import r6.a_2
import r6.b_2

class SplashBillingAction(private val billingClient: b_2, private val activity: SplashActivity) : (a_2?) -> Unit {
    override fun invoke(it: a_2?) {
        // A null argument throws NullPointerException here.
        if (it!!.n() == 2) {
            billingClient.b(it, activity, activity.billingHelper)
        } else {
            activity.onNoPurchase()
        }
    }
}
