// Stand-in for the billing library r6, which is not served: its client always answers unpaid.
package r6

import android.app.Activity

class b_2 {
    fun a(callback: (a_2?) -> Unit) = callback(a_2())

    fun b(purchase: a_2, activity: Activity, listener: Runnable) = activity.runOnUiThread(listener)
}
