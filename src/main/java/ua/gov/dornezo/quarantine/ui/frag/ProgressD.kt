/*
 * Shows the progress layout as a dialog fragment. isCancelable is set to false each time the view
 * is created, so the back key and outside touches can't dismiss it, and only code can.
 */
package ua.gov.dornezo.quarantine.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.databinding.DialogProgressBinding

/**
 * A progress dialog that the user can't cancel.
 */
class ProgressD : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return DialogProgressBinding.inflate(inflater, container, false).root
    }

}
