package app.intro

import android.os.Bundle
import i.u.o_2
import ua.gov.dornezo.quarantine.R

class BaseIntroFragmentDirections {
    
    companion object

    /**
     * When no URL is given, the web view receives this default home page under the "url" key.
     */
    data class ActionBaseIntroFToWebViewF(
            val url: String = "https://dornezo.gov.ua/"
    ) : o_2 {

        override fun b() = R.id.action_baseIntroF_to_webViewF

        override fun a() = Bundle().apply {
            putString("url", url)
        }
    }
}
