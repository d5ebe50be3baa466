/*
 * Opens the country picker from the phone login in English. It filters the list by typing into the
 * search box and picks the one remaining row. It then checks that the login's picker holds that
 * country's code.
 */
package ua.gov.dornezo.quarantine.ui.frag.selectcountry




import app.TestApi.idle
import app.TestApi.startApp
import app.ui.databinding.CountryPickerBinding
import app.ui.databinding.LoginPhoneBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R

/** The country list narrows by the search, and the pick returns to the login with its code. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryFragmentTest {

    @Test
    fun searchNarrowsAndPickSetsTheLoginCountry() {
        val app = startApp { putBoolean("PREF_IS_FIRST", false) }
        app.click(R.id.langEn)
        // Tapping ccp on the login opens the country list.
        app.click(R.id.ccp)
        assertEquals(R.id.selectCountryF, app.destination())
        val list = app.binding<CountryPickerBinding>()
        // The full count is taken before any filter so the narrowing can be compared against it.
        val all = list.countryList.adapter!!.itemCount
        list.searchInput.setText("Pola")
        idle()
        // The text Pola leaves exactly one country.
        assertEquals(1, list.countryList.adapter!!.itemCount)
        assertTrue(all > 100)
        list.searchInput.setText("Atlantis")
        idle()
        assertEquals(0, list.countryList.adapter!!.itemCount)
        // An empty result shows noResultText.
        assertEquals(android.view.View.VISIBLE, list.noResultText.visibility)
        // The list is filtered again so position 0 is the country to pick.
        list.searchInput.setText("Pola")
        idle()
        // Measure and layout make the RecyclerView create its row holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.countryList.measure(0, 0)
        list.countryList.layout(0, 0, 1000, 1000)
        list.countryList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.loginPhoneF, app.destination())
        // The picked country's code, as the login's picker reports it.
        assertEquals("48", app.binding<LoginPhoneBinding>().countryPicker.selectedCountryCode)
    }
}
