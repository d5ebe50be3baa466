/*
 * Stores each new face-action status value in secure preferences under the key FACE_ACTION_STATUS.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import androidx.lifecycle.Observer
import app.ui.SecurePreferences

object FaceActionStatusObserver : Observer<Int> {

    override fun onChanged(value: Int) {

        SecurePreferences.getPreferences()
            .edit()
            .putInt("FACE_ACTION_STATUS", value)
            .apply()
    }
}
