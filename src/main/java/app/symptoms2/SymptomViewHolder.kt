package app.symptoms2

import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.SymptomItemBinding

/**
 * onCheckedChange receives the holder's adapter position and the new checked state.
 */
class SymptomViewHolder(val binding: SymptomItemBinding,
                        val onCheckedChange: (adapterPosition: Int, checked: Boolean) -> Unit) : RecyclerView.ViewHolder(binding.k) {
    class SymptomItem(var checked: Boolean = false, val symptomName: String) : i.k.a() {}
}
