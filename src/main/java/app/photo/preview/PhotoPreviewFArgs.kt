/*
 * Navigation arguments for the photo preview screen, rebuilt from a Bundle by fromBundle.
 */
package app.photo.preview

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhotoPreviewFArgs(val noGeo: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoPreviewFArgs {
            bundle.setClassLoader(PhotoPreviewFArgs::class.java.classLoader)
            var __noGeo = false
            // A missing "no_geo" key keeps false, the same default the constructor uses.
            if (bundle.containsKey("no_geo")) {
                __noGeo = bundle.getBoolean("no_geo")
            }
            return PhotoPreviewFArgs(__noGeo)
        }
    }
}
