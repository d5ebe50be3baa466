/*
 * Shows the question list in a vertical RecyclerView with its own adapter. The icon goes back up
 * the navigation stack.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.faq.FaqAdapter
import app.ui.databinding.FaqBinding

/** The fourteen questions; one answer open at a time. */
class FAQF : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FaqBinding.inflate(inflater, container, false)
        // A RecyclerView with no layout manager lays out no rows.
        binding.faqList.layoutManager = LinearLayoutManager(context)
        binding.faqList.adapter = FaqAdapter()
        binding.faqIcon.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
