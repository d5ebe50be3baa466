/*
 * Loads the symptom list from the server into an adapter and keeps the ticked set in the view
 * model. Once the view model reports the list saved, it returns home with reloadUser true; any
 * error code opens the error screen. Loading starts only while the view model has no list yet.
 */
package ua.gov.dornezo.quarantine.ui.frag.symptoms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.symptoms.SymptomAdapter
import app.symptoms.GetSymptomsCoroutine
import app.symptoms.SymptomsFragmentDirections
import app.symptoms.SymptomsViewModel
import app.ui.SecurePreferences
import app.ui.databinding.SymptomsFragmentBinding
import app.util.navigate
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.R

/** The symptoms from the server to tick; saving them returns home. */
class SymptomsFragment : Fragment() {

    private val vm: SymptomsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SymptomsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        // The save button shows the view model's saveButtonText, its label.
        vm.saveButtonText.set(getString(R.string.symptoms_save))
        // Each selection callback replaces the whole set, so duplicates collapse and the view
        // model holds the latest full choice.
        val adapter = SymptomAdapter { vm.selectedSymptoms.value = it.toSet() }
        binding.symptomsList.layoutManager = LinearLayoutManager(context)
        binding.symptomsList.adapter = adapter
        binding.backImage.setOnClickListener { findNavController().navigateUp() }
        vm.symptoms.observe(viewLifecycleOwner, Observer {
            // The adapter's list is cleared and refilled in place, then fully redrawn.
            adapter.symptoms.clear()
            adapter.symptoms.addAll(it)
            adapter.notifyDataSetChanged()
        })
        vm.saved.observe(viewLifecycleOwner, Observer {
            // Home calls loadUser when its reloadUser argument is true, so it fetches the user
            // again after the save.
            if (it) navigate(SymptomsFragmentDirections.ActionSymptomsToHomeF(true), findNavController())
        })
        vm.errorCode.observe(viewLifecycleOwner, Observer {
            navigate(SymptomsFragmentDirections.ActionSymptomsToErrorF(it), findNavController())
        })
        // The view model outlives view recreation, so coming back does not fetch the list again.
        // The loading flag is set before the coroutine starts.
        if (vm.symptoms.value == null) {
            vm.loading.set(true)
            val token = SecurePreferences.getStringOrDefault("pref_token", "PREF_DEF")
            val uuid = SecurePreferences.getStringOrDefault("pref_uuid", "PREF_DEF")
            // Launched in the view model's scope, so the load keeps running if the view is
            // destroyed and stops only when the view model is cleared.
            vm.viewModelScope.launch { GetSymptomsCoroutine(vm, uuid, token).load() }
        }
        return binding.root
    }
}
