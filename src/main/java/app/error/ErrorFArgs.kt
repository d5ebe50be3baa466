package app.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class ErrorFArgs(val code: Int = 0) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorFArgs {
            bundle.classLoader = ErrorFArgs::class.java.classLoader
            val __code : Int
            // A missing "code" key falls back to 0, matching the constructor default.
            if (bundle.containsKey("code")) {
                __code = bundle.getInt("code")
            } else {
                __code = 0
            }
            return ErrorFArgs(__code)
        }
    }
}
