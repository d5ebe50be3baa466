/*
 * Handles a tap on a FAQ row's expand button by updating the adapter's expandedPosition and
 * previousPosition. It then either rebinds both affected rows or animates this row directly.
 */
package app.faq

import android.view.View

class FaqClickListener(
        private val holder: FaqAdapter.FaqViewHolder,
        faq: FaqQuestion
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(holder.adapter) {
            previousPosition = expandedPosition
            // Tapping the open row 3 gives isExpanded true, so expandedPosition becomes -1.
            val isExpanded = expandedPosition != -1 && expandedPosition == holder.adapterPosition
            expandedPosition = if (isExpanded)  -1 else holder.adapterPosition

            // Another row was open, so rebinding both rows lets onBindViewHolder collapse the old
            // row and expand this one.
            if (!isExpanded && previousPosition != -1) {
                notifyItemChanged(previousPosition)
                notifyItemChanged(holder.adapterPosition)
            } else if (expandedPosition == holder.adapterPosition) {
                holder.expand()
            } else {
                holder.collapse()
                previousPosition = holder.adapterPosition
                expandedPosition = -1
            }
        }
    }

}
