/*
 * Navigates straight to the FAQ list of a signed-in user and expands rows in turn. It checks that
 * expanding one row collapses the row open before.
 */
package ua.gov.dornezo.quarantine.ui.frag.settings

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.TestApi.idle
import app.TestApi.startSignedIn
import app.ui.databinding.ItemFaqBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.gov.dornezo.quarantine.R

/** Fourteen questions; opening one closes the one open before. */
@RunWith(RobolectricTestRunner::class)
class FAQFTest {

    @Test
    fun oneAnswerIsOpenAtATime() {
        val app = startSignedIn("380971112255")
        // The controller is used directly, without going through the settings menu.
        Navigation.findNavController(app.activity, R.id.nav_host).navigate(R.id.faqF)
        idle()
        val list = app.activity.findViewById<RecyclerView>(R.id.rv_faq)
        assertEquals(14, list.adapter!!.itemCount)
        // Lays the list out 5000 px tall before each lookup, so all rows get holders. A fresh
        // binding is fetched on each call, since a click may rebind rows.
        fun row(position: Int): ItemFaqBinding {
            list.measure(0, 0)
            list.layout(0, 0, 1000, 5000)
            return androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        }
        assertEquals(app.activity.getString(R.string.faq_question_1), row(0).tvFaqQuestion.text.toString())
        row(0).expandButton.performClick()
        idle()
        assertEquals(View.VISIBLE, row(0).answerLayout.visibility)
        row(1).expandButton.performClick()
        idle()
        assertEquals(View.VISIBLE, row(1).answerLayout.visibility)
        // Expanding row 1 has collapsed row 0.
        assertEquals(View.GONE, row(0).answerLayout.visibility)
    }
}
