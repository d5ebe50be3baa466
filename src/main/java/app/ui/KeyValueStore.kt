/*
 * Small string and boolean storage contract, implemented here by SecurePreferences.
 */
package app.ui

interface KeyValueStore {
    fun getString(key: String?, defValue: String?): String?

    fun putString(key: String?, value: String)

    fun getBoolean(key: String?, defValue: Boolean): Boolean
}
