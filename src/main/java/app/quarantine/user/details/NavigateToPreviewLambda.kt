package app.quarantine.user.details

import androidx.navigation.fragment.findNavController
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF

internal class NavigateToPreviewLambda(private val host: UserDetailsF.NoGeoPreviewAction) : () -> Unit {
  override fun invoke() {
    // Opens the preview with no_geo set to true through this fragment's NavController.
    e.a.a.a.t0.m.j1.a.d0(UserDetailsFDirections.UserDetailsToPreview(true), host.fragment.findNavController())
  }
}
