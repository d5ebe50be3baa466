/*
 * Inflates the contact form and binds it to a ContactDetailsViewModel scoped to this fragment. The
 * top image goes back, the bottom image goes home, and each error code the view model posts opens
 * the error screen. Every move uses navigate(), which acts only when the current destination has
 * that action, so a repeated tap or event is ignored.
 */
package ua.gov.dornezo.quarantine.ui.frag.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.contactdetails.ContactDetailsFragmentDirections
import app.contactdetails.ContactDetailsViewModel
import app.ui.databinding.ContactDetailsBinding
import app.util.navigate

/** The form of a person the user was in contact with; saved on the server, then home. */
class ContactDetailsFragment : Fragment() {

    private val vm: ContactDetailsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContactDetailsBinding.inflate(inflater, container, false)
        // This owner lets LiveData in the layout expressions update and stop with the fragment's
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(vm)
        binding.topImage.setOnClickListener { findNavController().navigateUp() }
        binding.bottomImage.setOnClickListener {
            navigate(ContactDetailsFragmentDirections.ActionContactDetailsToHomeF(true), findNavController())
        }
        // Observed with the view's lifecycle, so errors posted while the view is gone don't
        // navigate.
        vm.errorCode.observe(viewLifecycleOwner, Observer {
            navigate(ContactDetailsFragmentDirections.ActionContactDetailsToErrorF(it), findNavController())
        })
        return binding.root
    }
}
