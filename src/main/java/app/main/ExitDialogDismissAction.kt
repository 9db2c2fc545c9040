/*
 * A dialog action that dismisses the dialog stored at construction, not the invoke argument, then
 * finishes the HomeActivity.
 */
package app.main

import com.highfivestudio.glitterwallpaper.presentation.main.HomeActivity
import z1.d_2

class ExitDialogDismissAction(private val dialog: d_2, private val activity: HomeActivity) : (d_2) -> Unit {
    override fun invoke(it: d_2) {
        dialog.dismiss()
        activity.finish()
    }
}
