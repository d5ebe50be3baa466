/*
 * Keeps strings and booleans in one app-wide store named DIIA_PREF. The store opens lazily on
 * first use. On API 23 and above it is EncryptedSharedPreferences under a master key, and it falls
 * back to plain preferences if creation throws. Below API 23 plain preferences are used, and
 * strings are encrypted and decrypted here with CryptoHelper. Booleans go through the same
 * preferences with no CryptoHelper step. init must run before any read or write.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object SecurePreferences : KeyValueStore {

    /**
     * Reading preferences before init throws UninitializedPropertyAccessException, because the
     * lazy block uses this context.
     */
    private lateinit var context: Context

    @get:JvmName("lazyPreferences")
    private val preferences: SharedPreferences by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                EncryptedSharedPreferences.create(
                    "DIIA_PREF",
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // The fallback uses the same file name. getString and putString on API 23 and
                // above do no CryptoHelper step, so values in this fallback are stored as given.
                context.getSharedPreferences("DIIA_PREF", Context.MODE_PRIVATE)
            }
        } else {
            context.getSharedPreferences("DIIA_PREF", Context.MODE_PRIVATE)
        }
    }

    fun init(context: Context) {
        // Only the first context is kept, and later calls to init are ignored.
        if (!this::context.isInitialized) {
            this.context = context
        }
    }

    fun getPreferences(): SharedPreferences {
        return this.preferences
    }

    override fun getString(key: String?, defValue: String?): String? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPreferences().getString(key, defValue)
        } else {
            // The helper is rebuilt on every call with the same arguments putString uses, so
            // values written there decrypt here. If create returns null, the !! throws.
            val helper = CryptoHelper.create("local", "post", ByteArray(16))!!
            val str = preferences.getString(key, defValue)

            var decryptedString: String? = null

            try {
                // When the key is missing, str is defValue itself, and that is what decrypt
                // receives.
                decryptedString = helper.decrypt(str)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Any decryption failure falls back to defValue.
            decryptedString ?: defValue
        }
    }

    /** getString for callers that need a value: the default stands in for a missing one. */
    fun getStringOrDefault(key: String?, defValue: String): String = getString(key, defValue) ?: defValue

    override fun putString(key: String?, value: String) {
        val editor = preferences.edit()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editor.putString(key, value)
        } else {
            val helper = CryptoHelper.create("local", "post", ByteArray(16))!!

            // If encryption throws, an empty string is written in place of the value.
            var encryptedString = ""
            try {
                encryptedString = helper.encrypt(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            editor.putString(key, encryptedString)
        }
        // apply updates the in-memory map at once and writes to disk in the background.
        editor.apply()
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return getPreferences().getBoolean(key, defValue)
    }

    fun putBoolean(key: String?, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }
}
