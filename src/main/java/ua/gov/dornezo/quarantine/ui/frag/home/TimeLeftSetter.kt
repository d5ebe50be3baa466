/*
 * A one-argument function bound to a HomeViewModel that reports itself as that model's setTimeLeft
 * method through its owner, name and signature overrides.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import app.home.model.HomeViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class TimeLeftSetter(viewModel: HomeViewModel) : FunctionReference(1, viewModel), Function1<Int, Any?> {

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeViewModel::class.java)
    }

    override val name: String
        get() {
            return "setTimeLeft"
        }

    override fun getSignature(): String {
        return "setTimeLeft(I)V"
    }

    /**
     * postValue allows calls from a non-main thread, and rapid calls may be merged so that
     * observers see only the latest value.
     */
    override fun invoke(seconds: Int) {
        (this.receiver as HomeViewModel).leaveDays.postValue(seconds)
    }
}
