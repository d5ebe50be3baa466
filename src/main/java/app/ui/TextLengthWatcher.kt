/*
 * After every edit, it marks the field with an error while its trimmed text is too short, and
 * clears the error otherwise.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ua.gov.dornezo.quarantine.R

class TextLengthWatcher(private val minLength: Int, private val editText: EditText) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        val text = editText.text.toString()
        // The test is inclusive. With minLength 2, " ab " trims to length 2 and shows the error,
        // while "abc" clears it.
        if (text.trim().length <= minLength) {
            editText.error = editText.resources.getString(R.string.register_data_error_so_short)
        } else {
            editText.error = null
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
