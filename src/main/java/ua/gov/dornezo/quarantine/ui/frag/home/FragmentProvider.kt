/*
 * A no-argument function that always returns the fragment it was built with.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val owner: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    public override fun invoke(): Fragment {
        return owner
    }

}
