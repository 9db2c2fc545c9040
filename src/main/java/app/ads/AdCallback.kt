/*
 * Adapts each ad network's dismissal event onto one AdCallback, so every wrapper's onAdDismissed
 * simply runs the wrapped callback.
 */
package app.ads

interface AdCallback {
    fun run()
}

class StartAppCallback(private val callback: AdCallback) {
    fun onAdDismissed() = callback.run()
}

class AdmobCallback(private val callback: AdCallback) {
    fun onAdDismissed() = callback.run()
}
