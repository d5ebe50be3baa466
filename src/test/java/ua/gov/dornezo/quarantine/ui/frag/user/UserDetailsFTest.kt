/*
 * Robolectric tests of the user-details form. openForm is the shared entry: it signs in with the
 * given phone, grants fine location, opens the form from the home card, sends one GPS fix at
 * 50.54, 30.21, confirms it on the map screen, and asserts that the form is now the current
 * destination. pick and fillAddress then choose list entries the way a tap on the drop-down would.
 * Each test checks what the server recorded under its phone, which destination opened, or which
 * intent was started.
 */
package ua.gov.dornezo.quarantine.ui.frag.user

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.TestApi.App
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.ui.databinding.GeoMapsFragmentBinding
import app.ui.databinding.HomeFragmentBinding
import app.ui.databinding.UserDetailsFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ua.gov.dornezo.quarantine.R
import java.time.Duration

/** The address is picked from the stand-in's lists and saved there; empty fields are flagged. */
@RunWith(RobolectricTestRunner::class)
class UserDetailsFTest {

    /**
     * Every test starts here, and the final assert makes reaching the form a precondition, so a
     * failure in sign-in, the home screen or the map screen shows up as a failure of this call.
     */
    private fun openForm(phone: String): App = startSignedIn(phone).also { app ->
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location must be on and GPS enabled, because the fused location client in this build
        // reads LocationManager and asks the GPS provider first.
        val manager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = app.binding<HomeFragmentBinding>()
        // tileLayout7 becoming visible is taken as the sign that the home screen has loaded, so
        // the card is not tapped too early.
        idleUntil { home.tileLayout7.visibility == View.VISIBLE }
        home.cardButton.performClick()
        // Runs the main-looper tasks posted up to 3 s ahead, so they have run before the fix is
        // simulated.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // These coordinates come back as the saved address's lat, 50.54, in
            // wholeAddressIsPickedAndSaved.
            latitude = 50.54; longitude = 30.21; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        idle()
        app.binding<GeoMapsFragmentBinding>().yesButton.performClick()
        idle()
        assertEquals(R.id.userDetailsF, app.destination())
    }

    /** Picks the list entry with this name, as a tap on the drop-down does. */
    private fun pick(field: AutoCompleteTextView, name: String) {
        // The list arrives asynchronously, so this waits until the adapter holds the name; the
        // first call below then cannot fail.
        idleUntil { field.adapter != null && (0 until field.adapter.count).any { field.adapter.getItem(it) == name } }
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it) == name }
        // The adapter builds the row as the drop-down would. The listener gets a null parent and
        // id 0, so it must work from the row and the position alone.
        val row = field.adapter.getView(position, null, FrameLayout(field.context))
        field.onItemClickListener.onItemClick(null, row, position, 0)
        idle()
    }

    /** Region, district, locality, street and house, each picked from the stand-in's lists. */
    private fun fillAddress(form: UserDetailsFragmentBinding) {
        // By the address saved in wholeAddressIsPickedAndSaved, these five fields give, in order,
        // region id r1, district id d1, locality Буча, street Вокзальна and house 12.
        pick(form.streetSelector, "Київська")
        pick(form.regionSelector, "Бучанський")
        // Typing a prefix starts the lookup for this field's list, and pick then waits for that
        // list.
        form.districtSelector.setText("Бу")
        pick(form.districtSelector, "Буча")
        form.buildingSelector.setText("Во")
        pick(form.buildingSelector, "Вокзальна")
        form.addressInput.setText("12")
        idle()
    }

    @Test
    fun wholeAddressIsPickedAndSaved() {
        val phone = "380671118811"
        val app = openForm(phone)
        val form = app.binding<UserDetailsFragmentBinding>()
        fillAddress(form)
        form.saveButton.performClick()
        // The save is asynchronous, so the test waits on the server's record to avoid racing the
        // request.
        idleUntil { server.users[phone]!!.address != null }
        val address = server.users[phone]!!.address!!
        assertEquals(listOf("r1", "d1", "Буча", "Вокзальна", "12", 50.54), listOf(address["regionId"], address["districtId"], address["locality"], address["street"], address["house"], address["lat"]))
        assertEquals("need-verify", server.users[phone]!!.status)
        // The success dialog leads to the photo, sent without geo, which opens the camera at once.
        val success = app.activity.getString(R.string.user_address_approve_success)
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == success }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { app.destination() == R.id.cameraF }
        val nav = androidx.navigation.Navigation.findNavController(app.activity, R.id.nav_host)
        // getBackStackEntry throws when photoPreviewF is not on the back stack, so this line also
        // checks that the preview sits below the camera.
        assertEquals(true, nav.getBackStackEntry(R.id.photoPreviewF).arguments?.getBoolean("no_geo"))
    }

    /** A typed locality is looked up once it rests for 500 ms; clearing the region clears every level below it. */
    @Test
    fun lookupsWaitForTypingAndTheRegionClearsBelowIt() {
        val app = openForm("380671118833")
        val form = app.binding<UserDetailsFragmentBinding>()
        val vm = (app.screen() as UserDetailsF).viewModel
        pick(form.streetSelector, "Київська")
        pick(form.regionSelector, "Бучанський")
        // Waiting for the locations list lets earlier requests finish, so the count taken next
        // covers only the typed lookups.
        idleUntil { vm.locations.value != null }
        val before = server.requests.size
        // Two edits in quick succession; only the last one should be looked up.
        form.districtSelector.setText("Б")
        form.districtSelector.setText("Бу")
        idle()
        // A real 800 ms wait, longer than the 500 ms rest; the lookup itself is then awaited by
        // request count.
        Thread.sleep(800)
        idleUntil { server.requests.size > before }
        // Exactly one new request, with starts=Бу, shows that the "Б" typed before it was never
        // sent.
        assertEquals(listOf("Бу"), server.requests.drop(before).map { it.queryParameter("starts") })
        pick(form.districtSelector, "Буча")
        form.buildingSelector.setText("Во")
        pick(form.buildingSelector, "Вокзальна")
        form.addressInput.setText("12")
        idle()
        // By the asserts below, the end icon of emailLayout is what clears the region and every
        // level under it.
        form.emailLayout.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        idle()
        assertEquals(listOf(null, null, null, null), listOf(vm.region.value, vm.district.value, vm.location.value, vm.street.value))
        assertEquals(listOf("", "", ""), listOf(form.districtSelector, form.buildingSelector, form.addressInput).map { it.text.toString() })
    }

    @Test
    fun aTokenRefusedOnSaveLeadsToLogin() {
        val phone = "380671118844"
        val app = openForm(phone)
        val form = app.binding<UserDetailsFragmentBinding>()
        fillAddress(form)
        // Changing the stored token makes the server refuse the app's token on the save request.
        server.users[phone]!!.token = "revoked"
        form.saveButton.performClick()
        idleUntil { app.destination() == R.id.loginPhoneF }
        assertNull(server.users[phone]!!.address)
    }

    @Test
    fun emptyFieldsAreFlaggedAndNothingIsSent() {
        val phone = "380671118822"
        val app = openForm(phone)
        val form = app.binding<UserDetailsFragmentBinding>()
        form.saveButton.performClick()
        idle()
        assertNotNull(form.emailLayout.error)
        assertNotNull(form.surnameLayout.error)
        assertNull(server.users[phone]!!.address)
    }

    /** In the form, the hotline dialog dials the hotline number. */
    @Test
    fun callButtonDialsTheHotline() {
        val app = openForm("380671118833")
        // CALL_PHONE is among these because an ACTION_CALL intent needs it; they are granted only
        // after the form is open.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.binding<UserDetailsFragmentBinding>().confirmButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The dialog's positive button must have started a call whose number is read from
        // main_moz_num.
        assertEquals("tel:" + app.activity.getString(R.string.main_moz_num), call.dataString)
    }
}
