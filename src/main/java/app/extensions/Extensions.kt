package app.extensions

import android.text.method.TextKeyListener
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/** Shows the error under a field, or clears it when null. */
fun setError(layout: TextInputLayout, error: String?) {
    layout.error = error
}

/** Hides the view, taking no room, when gone is true. */
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/** Hides the view, keeping its room, when invisible is true. */
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Sets the capitalization of typed text by the ordinal of TextKeyListener.Capitalize. */
fun setCapitalize(view: TextView, capitalize: Int) {
    view.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.values()[capitalize])
}
