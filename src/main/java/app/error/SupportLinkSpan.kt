package app.error

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import ua.gov.dornezo.quarantine.R
import ua.gov.dornezo.quarantine.ui.frag.error.ErrorF

class SupportLinkSpan(private val errorFragment: ErrorF) : ClickableSpan() {
    override fun onClick(widget: View) {
        e.a.a.a.t0.m.j1.a.d0(ActionOnlyNavDirections(R.id.error_to_support), h.a.a.a.a.I(errorFragment))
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
