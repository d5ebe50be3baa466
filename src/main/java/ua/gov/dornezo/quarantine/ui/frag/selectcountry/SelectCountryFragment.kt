package ua.gov.dornezo.quarantine.ui.frag.selectcountry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.drawable.m_2
import ua.gov.dornezo.quarantine.databinding.FragmentSelectCountryBinding
import ua.gov.dornezo.quarantine.ui.frag.login.LoginFVM

class SelectCountryFragment : Fragment() {

    private val vm: LoginFVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSelectCountryBinding.inflate(layoutInflater, container, false)

        // Create the view model together with the view
        vm

        binding.backButton.setOnClickListener() {
            findNavController().navigateUp()
        }

        val countries = j.e.a.p(context, binding.codePicker)

        binding.codePicker.setOnCountryChangeListener{

            findNavController().apply {
                // Get the previous non-graph entry from the back stack
                backStack.descendingIterator().apply {
                    // Skips the top entry, which is this screen, so the search starts at the
                    // destination below it; graph entries are skipped as they are not screens.
                    if (hasNext()) next()
                }.asSequence().find{
                    it.destination !is NavGraph
                }?.run {
                    // Pass the selected country code back to the previous destination
                    savedStateHandle.set("Country", binding.codePicker.selectedCountryCode)
                }
                // Runs even when no earlier destination was found, so choosing a country always
                // leaves this screen.
                navigateUp()
            }
        }
        binding.textViewNoresult.text = binding.codePicker.noResultACK

        val adapter = m_2(context,
            countries,
            binding.codePicker,
            binding.searchInput,
            binding.textViewNoresult)
        binding.recyclerCountryDialog.layoutManager = LinearLayoutManager(context)
        binding.recyclerCountryDialog.adapter = adapter

        return binding.root
    }

}
