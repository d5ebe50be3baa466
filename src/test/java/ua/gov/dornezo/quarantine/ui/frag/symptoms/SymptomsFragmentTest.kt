/*
 * Reaches the symptoms list from home once the server record marks a recent photo. It ticks two
 * rows and scrolls a one-row-high list to check that recycled rows keep their own symptom and
 * tick. It then sends the ticks and waits for home to open the symptoms screen again.
 */
package ua.gov.dornezo.quarantine.ui.frag.symptoms

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.TestApi.idle
import app.TestApi.idleUntil
import app.TestApi.server
import app.TestApi.startSignedIn
import app.symptoms.SymptomAdapter
import app.ui.databinding.HomeFragmentBinding
import app.ui.databinding.SymptomItemBinding
import app.ui.databinding.SymptomItemBindingImpl
import app.ui.databinding.SymptomsFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R

/** The stand-in's symptoms are listed; two ticked are saved there and home is shown again. */
@RunWith(RobolectricTestRunner::class)
class SymptomsFragmentTest {

    @Test
    fun tickedSymptomsAreSavedAndHomeShown() {
        val phone = "380931112233"
        val app = startSignedIn(phone)
        // With status ok and a photo taken just now, the refresh shows tileLayout2, and the info
        // button then opens the symptoms.
        server.users[phone]!!.apply { status = "ok"; lastPhoto = System.currentTimeMillis() }
        val home = app.binding<HomeFragmentBinding>()
        home.profileButton.performClick()
        idleUntil { home.tileLayout2.visibility == View.VISIBLE }
        home.infoButton.performClick()
        idle()
        assertEquals(R.id.symptoms, app.destination())
        val screen = app.binding<SymptomsFragmentBinding>()
        val list = screen.symptomsList
        // The list is filled asynchronously, so the wait is on its item count of four.
        idleUntil { list.adapter!!.itemCount == 4 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // The first two rows, positions 0 and 1, are ticked.
        for (position in 0..1) DataBindingUtil.getBinding<SymptomItemBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.checkBox.performClick()
        // One row high, the rows are recycled while scrolling; each still shows its own symptom and tick.
        val adapter = list.adapter as SymptomAdapter
        val rowHeight = list.getChildAt(0).height
        // With no item-view cache, rows that leave the screen go to the recycled pool and must be
        // bound again.
        list.setItemViewCacheSize(0)
        // The order 0, 3, 2, 1, 0 moves between both ends, so rows come back out of the pool.
        for (position in listOf(0, 3, 2, 1, 0)) {
            list.scrollToPosition(position)
            list.measure(0, 0)
            // The list is laid out one row high, so only the row at that position is bound.
            list.layout(0, 0, 1000, rowHeight)
            idle()
            val row = DataBindingUtil.getBinding<SymptomItemBindingImpl>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
            assertEquals(adapter.symptoms[position].name, row.textView.text.toString())
            // Only positions 0 and 1 were ticked.
            assertEquals(position < 2, row.checkBox.isChecked)
        }
        screen.nextButton.performClick()
        idleUntil { server.users[phone]!!.symptoms.size == 2 }
        // The server receives the two ticked symptoms in list order.
        assertEquals(listOf("fever", "cough"), server.users[phone]!!.symptoms)
        // Back home, which, told that the user is now symptomatic, opens the symptoms once more.
        val nav = Navigation.findNavController(app.activity, R.id.nav_host)
        // The symptoms screen now on top is a new fragment with a new root view, and home sits
        // just below it on the back stack.
        idleUntil { nav.previousBackStackEntry?.destination?.id == R.id.homeF && app.destination() == R.id.symptoms && app.screen().requireView() != screen.root }
    }
}
