/*
 * Shows the countries that match the search field, refiltered after every edit. Each row shows the
 * name and "+code", and a tap sets the picker's country by its name code.
 */
package ua.gov.dornezo.quarantine.ui.frag.selectcountry

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker

/**
 * The countries whose name or code matches the search field; a tap sets the picker's country.
 */
class CountryListAdapter(
    context: Context?,
    private val countries: List<CCPCountry>,
    private val picker: CountryCodePicker,
    search: EditText,
    private val noResult: TextView
) : RecyclerView.Adapter<CountryListAdapter.Row>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * The list on screen. It starts as the full list and is replaced by a new filtered list on
     * each search, never changed in place.
     */
    private var shown = countries

    init {
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = filter(s.toString().trim())
        })
    }

    private fun filter(query: String) {
        shown = countries.filter {
            // A country matches if its name contains the query, its phone code starts with the
            // query minus a leading "+", or its name code equals the query. Only the phone code
            // test is case-sensitive. For example, "+38" matches the code 380, and "ua" matches
            // the name code "UA".
            it.name.contains(query, ignoreCase = true) || it.phoneCode.startsWith(query.removePrefix("+")) ||
                it.nameCode.equals(query, ignoreCase = true)
        }
        // The no-result label is shown only when the filter leaves no country;
        // notifyDataSetChanged then redraws every row.
        noResult.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(inflater.inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val country = shown[position]
        holder.text.text = "${country.name} (+${country.phoneCode})"
        holder.text.setOnClickListener { picker.setCountryForNameCode(country.nameCode) }
    }

    override fun getItemCount() = shown.size
}
