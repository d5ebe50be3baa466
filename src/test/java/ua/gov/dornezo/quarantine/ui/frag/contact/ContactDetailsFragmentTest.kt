/*
 * Opens the contact form as a signed-in user and fills its six inputs one at a time, checking that
 * save stays off until the last one is filled. After the click it waits for TestApi.server to hold
 * the contact, then compares every field and the date format. It also checks that the form comes
 * back with the progress overlay hidden.
 */
package ua.gov.dornezo.quarantine.ui.frag.contact

import android.view.View
import androidx.navigation.Navigation
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.ui.databinding.ContactDetailsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R
import java.text.SimpleDateFormat

/** A full contact form reaches the stand-in, its date converted; an empty field keeps save off. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsFragmentTest {

    @Test
    fun fullFormIsSavedAndEmptyFieldDisablesSave() {
        val phone = "380951112233"
        val app = startSignedIn(phone)
        // Navigates straight to the form rather than through the home screen.
        Navigation.findNavController(app.activity, R.id.nav_host).navigate(R.id.contactDetails)
        idle()
        val form = app.binding<ContactDetailsBinding>()
        // Each input is bound to one field of the view model: last name, first name, phone, role, date, place.
        form.birthDateInput.setText("Franko")
        form.passportNumberInput.setText("Ivan")
        form.addressInput.setText("+380501234567")
        form.middleNameInput.setText("Neighbour")
        form.lastNameInput.setText("05.03.2020")
        idle()
        // With five of the six inputs filled, save stays disabled.
        assertFalse(form.submitButton.isEnabled)
        form.firstNameInput.setText("Shop")
        idle()
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        idleUntil { server.users[phone]!!.contacts.isNotEmpty() }
        // single() also proves that the click sent exactly one contact.
        val contact = server.users[phone]!!.contacts.single()
        assertEquals(listOf("Ivan", "Franko", "+380501234567", "Neighbour", "Shop"),
            listOf(contact["firstName"], contact["lastName"], contact["phoneNumber"], contact["role"], contact["place"]))
        // dd.MM.yyyy is sent as yyyy-MM-dd'T'HH:mm:ssZ, local midnight.
        assertEquals(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(SimpleDateFormat("dd.MM.yyyy").parse("05.03.2020")!!), contact["date"])
        // Checking only the prefix pins local midnight, whatever offset the time zone adds at the
        // end.
        assertTrue((contact["date"] as String).startsWith("2020-03-05T00:00:00"))
        idleUntil { form.formLayout.visibility == View.VISIBLE }
        // Once saving finishes, the form is shown again and the overlay is hidden.
        assertEquals(View.GONE, form.progressOverlay.visibility)
    }
}
