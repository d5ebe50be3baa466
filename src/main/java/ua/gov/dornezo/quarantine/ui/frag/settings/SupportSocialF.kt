/*
 * Lists three messenger apps, each with a button and a label that open the same confirmation
 * dialog. OK hands the chosen app to SupportDialogClickListener; cancel uses
 * DismissDialogListener.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.settings.DismissDialogListener
import app.settings.SupportDialogClickListener
import app.ui.SupportApp
import app.ui.databinding.SupportFragmentBinding
import ua.gov.dornezo.quarantine.R

/** Support through a messenger: a row per app; its dialog opens that app's support chat. */
class SupportSocialF : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SupportFragmentBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        // Each Triple ties an app to its button and label, so adding an app takes one more entry
        // here plus its views in the layout.
        listOf(
            Triple(SupportApp.Telegram, binding.telegramButton, binding.telegramLabel),
            Triple(SupportApp.Facebook, binding.facebookButton, binding.facebookLabel),
            Triple(SupportApp.Viber, binding.viberButton, binding.viberLabel)
        ).forEach { (app, button, label) ->
            label.setText(app.labelResId)
            button.setOnClickListener { ask(app) }
            label.setOnClickListener { ask(app) }
        }
        return binding.root
    }

    private fun ask(app: SupportApp) {
        AlertDialog.Builder(requireContext())
            .setTitle(app.labelResId)
            .setMessage(R.string.support_dialog_text)
            .setPositiveButton(android.R.string.ok, SupportDialogClickListener(this, app))
            .setNegativeButton(R.string.action_cancel, DismissDialogListener)
            .show()
    }
}
