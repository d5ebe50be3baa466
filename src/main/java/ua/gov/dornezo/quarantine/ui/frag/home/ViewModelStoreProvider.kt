/*
 * Supplies a ViewModelStore chosen by id. Id 0 uses the hosting activity's store, so view models
 * are shared across that activity's fragments, and id 1 calls the given function and uses the
 * store of the owner it returns.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val id: Int, private val owner: Any) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore {
        return when (id) {

            0 -> {
                (owner as Fragment).requireActivity().viewModelStore
            }

            1 -> {
                // owner is the producer of the ViewModelStoreOwner
                val lambda = owner as Function0<*>
                // The producer is called again on every invoke rather than cached.
                val storeProducer = lambda()
                (storeProducer as ViewModelStoreOwner).viewModelStore
            }
            else -> throw NullPointerException()
        }
    }
}
