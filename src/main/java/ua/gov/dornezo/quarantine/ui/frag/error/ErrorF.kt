/*
 * Picks a title and message from the error code in the navigation arguments. It appends the
 * support link text to the message and makes only that tail clickable. The button goes back up the
 * navigation stack.
 */
package ua.gov.dornezo.quarantine.ui.frag.error

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.error.ErrorFArgs
import app.error.SupportLinkSpan
import app.ui.databinding.ErrorBinding
import ua.gov.dornezo.quarantine.R

/**
 * Tells what went wrong by the code it is given (0: no connection), links to support and goes back.
 */
class ErrorF : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ErrorBinding.inflate(inflater, container, false)
        val code = ErrorFArgs.fromBundle(arguments ?: Bundle()).code
        // 401 is matched before the 500..599 range. Any other code, such as 404, falls to the
        // generic text, with the number formatted into it.
        val (title, text) = when (code) {
            0 -> R.string.error_title_no_connection to getString(R.string.error_text_no_connection)
            401 -> R.string.error_title_session to getString(R.string.error_text_session)
            in 500..599 -> R.string.error_title_server to getString(R.string.error_text_server)
            else -> R.string.error_title_other to getString(R.string.error_text_other, code)
        }
        binding.tvErrorTitle.setText(title)
        val link = getString(R.string.error_support_link)
        binding.tvErrorText.text = SpannableString("$text $link").apply {
            // The span covers the last link.length characters. For example, "Try later." plus " "
            // plus "Support" gives a length of 18, so the span runs from 11 to 18.
            setSpan(SupportLinkSpan(this@ErrorF), length - link.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.tvErrorText.movementMethod = LinkMovementMethod.getInstance()
        binding.bHomeErrorRetry.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
