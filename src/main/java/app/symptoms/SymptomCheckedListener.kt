/*
 * Forwards a checkbox change to the view holder's callback, with the adapter position read at that
 * moment. The position can be RecyclerView.NO_POSITION (-1) while the holder is not bound.
 */
package app.symptoms

import android.widget.CompoundButton
import ua.gov.dornezo.quarantine.models.Symptom

class SymptomCheckedListener(private val viewHolder: SymptomViewHolder, @Suppress("UNUSED_PARAMETER")symptom: Symptom) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = viewHolder.onCheckedChange(viewHolder.adapterPosition, checked)
}
