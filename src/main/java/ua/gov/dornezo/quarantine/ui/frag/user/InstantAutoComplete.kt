package ua.gov.dornezo.quarantine.ui.frag.user

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An address field whose suggestions show from the first letter on.
 */
class InstantAutoComplete(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    override fun enoughToFilter(): Boolean = true
}
