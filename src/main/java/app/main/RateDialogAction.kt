/*
 * Stores true under "rate_dialog" through settingsProvider, then dismisses the dialog and finishes
 * HomeActivity.
 */
package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.HomeActivity
import z1.d_2

class RateDialogAction(private val dialog: d_2, private val activity: HomeActivity) : (d_2) -> Unit {
    override fun invoke(it: d_2) {
        activity.settingsProvider.get().putBoolean("rate_dialog", true)
        dialog.dismiss()
        activity.finish()
    }
}
