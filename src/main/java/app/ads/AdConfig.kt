package app.ads

/**
 * Holds the mutable list of ad provider names and a fixed interstitial interval of 3.
 */
object AdConfig {
    var adProviders = listOf("STARTAPP", "UNITY", "ADMOB")
    const val interstitialInterval = 3
}
