/*
 * Loads the url from the navigation arguments into a WebView.
 */
package ua.gov.dornezo.quarantine.ui.frag.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.databinding.WebViewFragmentBinding
import app.webview.WebViewFArgs

/** Shows the page at the url it is given. */
class WebViewF : Fragment() {

    private val args: WebViewFArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewFragmentBinding.inflate(inflater, container, false)
        // With a plain WebViewClient set, links open inside this WebView instead of being handed
        // to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(args.url)
        return binding.root
    }
}
