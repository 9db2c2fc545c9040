/*
 * Dismisses the stored dialog and finishes HomeActivity without writing the "rate_dialog" flag
 * that RateDialogAction sets.
 */
package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.HomeActivity
import z1.d_2

class RateDialogDismissAction(private val dialog: d_2, private val activity: HomeActivity) : (d_2) -> Unit {
    override fun invoke(it: d_2) {
        dialog.dismiss()
        activity.finish()
    }
}
