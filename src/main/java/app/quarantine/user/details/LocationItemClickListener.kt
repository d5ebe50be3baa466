/*
 * List click handler that selects a location by matching the clicked row's text1 label against the
 * names of the loaded locations.
 */
package app.quarantine.user.details

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import ua.gov.dornezo.quarantine.ui.frag.user.UserDetailsF

internal class LocationItemClickListener(private val host: UserDetailsF) : AdapterView.OnItemClickListener {
  override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // The first item with that name wins; nothing happens if locations aren't loaded or no name
    // matches.
    host.viewModel.locations.value?.items
      ?.firstOrNull { it.name == view!!.findViewById<TextView>(android.R.id.text1).text.toString() }
      .let { if (it != null) host.viewModel.selectLocation(it) }
  }
}
