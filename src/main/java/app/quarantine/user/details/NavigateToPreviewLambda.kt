/*
 * Callable action that moves from user details to the preview screen with noGeo set to true, so
 * the no_geo argument arrives as true.
 */
package app.quarantine.user.details

import androidx.navigation.fragment.findNavController
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF
import app.util.navigate

internal class NavigateToPreviewLambda(private val host: UserDetailsF) : () -> Unit {
  override fun invoke() {
    navigate(UserDetailsFDirections.UserDetailsToPreview(true), host.fragment.findNavController())
  }
}
