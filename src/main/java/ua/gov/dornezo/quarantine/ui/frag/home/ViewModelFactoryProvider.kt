/*
 * Returns the hosting activity's default ViewModel factory, and throws if the fragment is not
 * attached to an activity.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(private val owner: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {

        return owner.requireActivity().defaultViewModelProviderFactory
    }

}
