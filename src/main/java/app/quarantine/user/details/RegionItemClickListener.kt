/*
 * List click handler that finds a region by its displayed name, stores it in the view model,
 * clears the empty-region flag and sets locationMode.
 */
package app.quarantine.user.details

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF

internal class RegionItemClickListener(private val host: UserDetailsF) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    host.viewModel.regions.value?.items
      ?.firstOrNull { it.name == view!!.findViewById<TextView>(android.R.id.text1).text.toString() }
      .let { region ->
        if (region != null) {
          host.viewModel.region.value = region
          // Districts reload in viewModelScope unless the current district's name is empty; a null
          // district also triggers it, since null is not equal to "".
          if (host.viewModel.district.value?.name != "" && host.viewModel.region.value != null) {
            host.viewModel.viewModelScope.launch {
              host.viewModel.loadDistricts("")
            }
          }
          host.viewModel.emptyFieldEvents.remove(UserDetailsViewModel.EmptyField.REGION_EMPTY)
          // True when the name ends in Kyiv, Київ, Sevastopol or Севастополь: "Київ" gives true,
          // "Kyiv Oblast" false.
          host.viewModel.locationMode.set(".*Kyiv$|.*Київ$|.*Sevastopol$|.*Севастополь$".toRegex().matches(region.name))
        }
      }
  }
}
