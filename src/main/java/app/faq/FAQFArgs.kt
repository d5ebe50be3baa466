package app.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class FAQFArgs(
    val phone: String = " "
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FAQFArgs {
            bundle.classLoader = FAQFArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                // A present key holding null is rejected; only an absent key falls back to the
                // single-space default.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                __phone = " "
            }
            return FAQFArgs(__phone)
        }
    }
}
