/*
 * Formats a phone field against a mask as the user types. After each insertion, afterTextChanged
 * reads the mask character just past the text's end and adds the mask's fixed characters.
 * beforeTextChanged records whether the edit removes text, so deletions are left alone.
 */
package app.login

import android.text.Editable
import android.text.TextWatcher

// Fills in the mask's fixed characters while typing; '#' marks a slot for user input.
internal class PhoneMaskWatcher(private val mask: String) : TextWatcher {
    /**
     * Set while this watcher edits the text, so the afterTextChanged calls caused by its own
     * append or insert do nothing.
     */
    private var selfChanging: Boolean = false
    private var deleting: Boolean = false

    override fun afterTextChanged(result: Editable) {
        if (!this.selfChanging && !this.deleting) {
            this.selfChanging = true
            val editableLength = result.length
            if (editableLength < this.mask.length) {
                if (this.mask[editableLength] != '#') {
                    result.append(this.mask[editableLength])
                } else if (editableLength == 0) {
                    result.insert(0, this.mask)
                } else if (this.mask[editableLength - 1] != '#') {
                    // The user typed into a fixed slot, so that fixed character is inserted before
                    // the typed one. With mask "(##)", typing 5 gives length 1, and the text
                    // becomes "(5".
                    result.insert(editableLength - 1, this.mask, editableLength - 1, editableLength)
                }
            }
            this.selfChanging = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        this.deleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
