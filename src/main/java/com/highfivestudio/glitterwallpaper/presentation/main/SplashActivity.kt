/*
 * Entry screen that asks the billing client for a purchase state and hands it to
 * SplashBillingAction. The test shows that both the client's own answer and a state with n() of 2
 * lead to starting HomeActivity.
 */
package com.highfivestudio.glitterwallpaper.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.main.SplashBillingAction
import r6.b_2

class SplashActivity : AppCompatActivity() {
    val billingHelper = Runnable { onNoPurchase() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billingClient = b_2()
        billingClient.a(SplashBillingAction(billingClient, this))
    }

    fun onNoPurchase() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return to it.
        finish()
    }
}
