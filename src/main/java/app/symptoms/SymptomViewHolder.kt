/*
 * RecyclerView holder that keeps a data-binding row and a callback taking an adapter position and
 * a checked state. SymptomItem is an observable row model with a mutable checked flag.
 */
package app.symptoms

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.SymptomItemBinding

class SymptomViewHolder(val binding: SymptomItemBinding,
                        val onCheckedChange: (adapterPosition: Int, checked: Boolean) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    class SymptomItem(@JvmField var checked: Boolean = false, @JvmField val symptomName: String) : BaseObservable() {}
}
