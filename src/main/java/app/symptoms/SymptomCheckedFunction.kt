/*
 * Adds or removes the symptom at a position in the adapter's selection, then passes that same
 * mutable set to onSelectionChanged. Because it is a set, repeated checks leave one entry.
 */
package app.symptoms

class SymptomCheckedFunction(
        private val receiver: SymptomAdapter
) : Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, checked: Boolean) {
        val symptom = receiver.symptoms[position]
        if (checked) {
            receiver.selectedSymptoms.add(symptom)
        } else {
            receiver.selectedSymptoms.remove(symptom)
        }
        receiver.onSelectionChanged(receiver.selectedSymptoms)
    }

}
