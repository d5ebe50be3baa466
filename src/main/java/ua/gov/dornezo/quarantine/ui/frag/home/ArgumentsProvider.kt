/*
 * Supplies the fragment's arguments Bundle as a no-argument function, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ArgumentsProvider(private val owner : Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    public override fun invoke(): Bundle {
        return owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
    }
}
