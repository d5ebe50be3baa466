/*
 * Reads the camera screen's one required argument, a file path, back out of a navigation Bundle,
 * and throws IllegalArgumentException when the "file_path" key is missing or holds null.
 */
package app.ui.camera2

import android.os.Bundle
import androidx.navigation.NavArgs

data class Camera2FragmentArgs(
    val filePath: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Camera2FragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.setClassLoader(Camera2FragmentArgs::class.java.classLoader)
            val __filePath : String?
            if (bundle.containsKey("file_path")) {
                __filePath = bundle.getString("file_path")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"file_path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"file_path\" is missing and does not have an android:defaultValue")
            }
            return Camera2FragmentArgs(__filePath)
        }
    }
}
