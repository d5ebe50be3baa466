/*
 * create derives the AES key once from the password and salt, and each encrypt or decrypt call
 * builds a fresh cipher from that key and the fixed iv, so no cipher state carries between calls.
 * Text goes to UTF-8 bytes, through AES, then to Base64 without line breaks, and decrypt reverses
 * each step.
 */
package app.ui

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC string encryption with a key derived from a password and salt (PBKDF2), for the
 * preferences below API 23; values are stored as Base64.
 */
class CryptoHelper private constructor(private val key: SecretKeySpec, private val iv: ByteArray) {

    /**
     * A null value is encrypted as an empty string, so decrypting the result gives "" rather than
     * null.
     */
    fun encrypt(value: String?): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.encodeToString(cipher.doFinal((value ?: "").toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(value: String?): String? {
        if (value == null) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        return String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    companion object {
        fun create(password: String, salt: String, iv: ByteArray): CryptoHelper? {
            // 1000 iterations and a 256-bit key length, so the same password, salt and iv always
            // rebuild the same key and can decrypt earlier values.
            val spec = PBEKeySpec(password.toCharArray(), salt.toByteArray(Charsets.UTF_8), 1000, 256)
            val secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec)
            return CryptoHelper(SecretKeySpec(secret.encoded, "AES"), iv)
        }
    }
}
