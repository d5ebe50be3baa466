/*
 * Holds the symptoms screen state that the load and save coroutines write and the UI observes.
 */
package app.symptoms

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.gov.dornezo.quarantine.models.Symptom

class SymptomsViewModel : ViewModel() {

    @JvmField val loading = ObservableField<Boolean>().apply { set(false) }
    val symptoms = MutableLiveData<List<Symptom>>()
    /**
     * Starting as an empty set lets save's non-null read succeed before anything is selected.
     */
    val selectedSymptoms = MutableLiveData<Set<Symptom>>().apply { setValue(emptySet()) }
    val saved = MutableLiveData<Boolean>()
    @JvmField val saveButtonText = ObservableField<String>()
    val errorCode = MutableLiveData<Int>()
}
