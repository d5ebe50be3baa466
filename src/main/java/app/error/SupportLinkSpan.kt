package app.error

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.error.ErrorF
import app.util.navigate
import androidx.navigation.fragment.NavHostFragment

class SupportLinkSpan(private val errorFragment: ErrorF) : ClickableSpan() {
    override fun onClick(widget: View) {
        navigate(ActionOnlyNavDirections(R.id.error_to_support), NavHostFragment.findNavController(errorFragment))
    }

    /**
     * Black text with no underline, so the support link looks like the surrounding text rather
     * than a default link.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.BLACK
        ds.isUnderlineText = false
    }
}
