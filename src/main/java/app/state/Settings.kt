/*
 * Reads and writes boolean flags in the given SharedPreferences.
 */
package app.state

import android.content.SharedPreferences

class Settings(private val preferences: SharedPreferences) {
    /**
     * A key never written reads as false.
     */
    fun getBoolean(key: String) = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
