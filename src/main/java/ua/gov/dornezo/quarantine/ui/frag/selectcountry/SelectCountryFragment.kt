/*
 * Shows a searchable country list and hands the picked country code back to the screen that opened
 * it. The list comes from the picker library's master list in the picker's language and goes to
 * CountryListAdapter with the search field and the no-result label. When the picker's country
 * changes, the code is stored under "Country" in the saved state of the previous non-graph
 * back-stack entry, and then the fragment navigates up.
 */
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
import app.login.LoginViewModel
import app.ui.databinding.CountryPickerBinding
import com.hbb20.CCPCountry

class SelectCountryFragment : Fragment() {

    private val vm: LoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CountryPickerBinding.inflate(layoutInflater, container, false)

        // Create the view model together with the view
        vm

        binding.backButton.setOnClickListener() {
            findNavController().navigateUp()
        }

        val countries = CCPCountry.getLibraryMasterCountryList(context, binding.countryPicker.languageToApply)

        binding.countryPicker.setOnCountryChangeListener{

            findNavController().apply {
                // Get the previous non-graph entry from the back stack
                backStack.descendingIterator().apply {
                    // Skips the top entry, which is this picker, so the search starts from the
                    // screen below it.
                    if (hasNext()) next()
                }.asSequence().find{
                    // Nested graphs also sit on the back stack, so for a stack of [graph, login,
                    // picker] this finds login.
                    it.destination !is NavGraph
                }?.run {
                    // Pass the selected country code back to the previous destination
                    savedStateHandle.set("Country", binding.countryPicker.selectedCountryCode)
                }
                // Runs even if no entry was found, so the picker always closes after a selection.
                navigateUp()
            }
        }
        binding.noResultText.text = CCPCountry.getNoResultFoundAckMessage(context, binding.countryPicker.languageToApply)

        val adapter = CountryListAdapter(context,
            countries,
            binding.countryPicker,
            binding.searchInput,
            binding.noResultText)
        binding.countryList.layoutManager = LinearLayoutManager(context)
        binding.countryList.adapter = adapter

        return binding.root
    }

}
