/*
 * Lists symptoms as check boxes, and selectedSymptoms holds the ones that are checked. Each view
 * holder gets a SymptomCheckedFunction, which changes the selection by position and passes the
 * whole set to onSelectionChanged. Callers fill the symptoms list directly.
 */
package app.symptoms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.SymptomItemBinding
import ua.gov.dornezo.quarantine.models.Symptom

class SymptomAdapter(
    internal val onSelectionChanged: (Set<Symptom>) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal val symptoms = arrayListOf<Symptom>()
    internal val selectedSymptoms = mutableSetOf<Symptom>()

    override fun getItemCount() = symptoms.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val symptomHolder = holder as SymptomViewHolder
        val symptom = this.symptoms[position]

        val binding = symptomHolder.binding
        // The checked state is rebuilt from set membership on every bind, so a recycled row shows
        // its own symptom's state.
        binding.symptom = SymptomViewHolder.SymptomItem(symptom in selectedSymptoms, symptom.name)

        // A new listener is set on each bind, so it always refers to the symptom now shown in this
        // row.
        binding.checkBox.setOnCheckedChangeListener(SymptomCheckedListener(symptomHolder, symptom))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SymptomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SymptomViewHolder(binding, SymptomCheckedFunction(this))
    }
}
