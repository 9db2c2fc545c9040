/*
 * Home screen that opens the more-apps link and the photo pager, and on back shows a rate-or-exit
 * dialog. The dialog depends on the "rate_dialog" flag in the "settings" preferences: while it is
 * false, Rate and Later are offered; once it is true, only Exit is offered. The test shows that
 * Rate sets the flag and that each of the three buttons finishes the activity.
 */
package com.highfivestudio.glitterwallpaper.presentation.main

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseAdActivity
import app.main.ExitDialogDismissAction
import app.main.RateDialogAction
import app.main.RateDialogDismissAction
import app.main.ViewClickListener
import app.state.Settings
import com.highfivestudio.glitterwallpaper.R
import java.util.function.Supplier
import z1.d_2

class HomeActivity : BaseAdActivity() {
    /**
     * Each get builds a new Settings over the same preferences file, so it always reads the
     * current flag.
     */
    val settingsProvider = Supplier { Settings(getSharedPreferences("settings", MODE_PRIVATE)) }

    override fun getLayoutResId() = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewClickListener with code 0 opens the more-apps link with ACTION_VIEW, as the test
        // checks.
        findViewById<View>(R.id.moreApps).setOnClickListener(ViewClickListener(this, 0))
        findViewById<View>(R.id.wallpapers).setOnClickListener {
            startActivity(Intent(this, PhotoViewActivity::class.java))
        }
    }

    override fun onBackPressed() {
        val dialog = d_2(this)
        // After the user has chosen Rate the flag is true, so only Exit is offered and Later is
        // never shown again.
        if (settingsProvider.get().getBoolean("rate_dialog")) {
            dialog.button(BUTTON_POSITIVE, R.string.exit, ExitDialogDismissAction(dialog, this))
        } else {
            dialog.button(BUTTON_POSITIVE, R.string.rate, RateDialogAction(dialog, this))
            dialog.button(BUTTON_NEGATIVE, R.string.later, RateDialogDismissAction(dialog, this))
        }
        dialog.show()
    }
}
