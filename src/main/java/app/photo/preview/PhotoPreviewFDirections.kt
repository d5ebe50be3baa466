/*
 * Builds the two navigation actions that leave the photo preview. One goes to the camera with a
 * file path and the other goes home with a reload flag. Each action pairs a resource id with a
 * freshly built argument Bundle.
 */
package app.photo.preview

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.gov.dornezo.quarantine.R

class PhotoPreviewFDirections private constructor() {
    data class ActionPhotoPreviewFToCameraF(val filePath: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_photoPreviewF_to_cameraF

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The path is stored under "file_path".
            bundle.putString("file_path", this.filePath)
            return bundle
        }
    }

    data class ActionPhotoPreviewFToHomeF(val reloadUser: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.action_photoPreviewF_to_homeF

        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The flag is always written, so false is stored explicitly rather than omitted.
            bundle.putBoolean("reloadUser", this.reloadUser)
            return bundle
        }
    }

    /**
     * The factories return the NavDirections interface, hiding the concrete data classes from
     * callers.
     */
    companion object {
        fun actionPhotoPreviewFToCameraF(filePath: String): NavDirections = ActionPhotoPreviewFToCameraF(filePath)

        fun actionPhotoPreviewFToHomeF(reloadUser: Boolean = false): NavDirections = ActionPhotoPreviewFToHomeF(reloadUser)
    }
}
