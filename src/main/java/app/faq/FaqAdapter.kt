/*
 * Shows each FaqQuestion as a row whose answer can be expanded, tracking one open row in
 * expandedPosition (-1 means none) and the row open before it in previousPosition.
 * FaqClickListener updates both fields and asks for rebinds. onBindViewHolder then runs the slide
 * animation on the row that just closed or opened, and pushes the result into the holder's
 * ExpandState, which the item layout observes through data binding.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BR
import app.ui.databinding.ItemFaqBinding
import ua.gov.dornezo.quarantine.R

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    var expandedPosition = -1
    var previousPosition = -1

    override fun getItemCount(): Int {
        return FaqQuestion.values().size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Collapse only the row that was open and no longer is. For example, moving from row 2 to
        // row 5 gives previous 2 and expanded 5, so row 2 slides up and row 5 slides down.
        if (previousPosition == position && expandedPosition != position) {
            holder.collapse()
        } else if (expandedPosition == position) {
            holder.expand()
        }
        val faq = FaqQuestion.values()[position]
        holder.binding.apply {
            // A recycled binding keeps its existing ExpandState; a new one is created only the
            // first time.
            this.expandState = this.expandState ?: ExpandState(false)
            tvFaqAnswer.text = root.context.getText(faq.answerRes)
            tvFaqQuestion.text = root.context.getText(faq.questionRes)
            expandButton.setOnClickListener(FaqClickListener(holder, faq))
            holder.setExpanded(expandedPosition == holder.adapterPosition)
        }

    }

    inner class FaqViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {

        // The adapter this holder belongs to
        val adapter: FaqAdapter
            get() = this@FaqAdapter

        fun expand() {
            binding.answerLayout.startAnimation(
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.anim_slide_down))
            setExpanded(true)
        }

        fun collapse() {
            binding.answerLayout.startAnimation(
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.anim_slide_up))
            setExpanded(false)
        }

        /**
         * Listeners are notified only on a real change, but invalidateAll still re-evaluates every
         * binding expression.
         */
        fun setExpanded(expanded: Boolean) {
            val expand = binding.expandState
            if (expand != null && expand.expanded != expanded) {
                expand.expanded = expanded
                expand.notifyPropertyChanged(BR.expanded)
                expand.notifyPropertyChanged(BR.expandState)
            }
            binding.invalidateAll()
        }

    }

    class ExpandState(
        var expanded: Boolean = false
    ) : BaseObservable()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

}
