package app.symptoms

import i.k.m_2
import i.p.d0
import i.p.v
import ua.gov.dornezo.quarantine.models.Symptom

class SymptomsViewModel : d0() {

    val loading = m_2<Boolean>().apply { f(false) }
    val symptoms = v<List<Symptom>>()
    /**
     * Seeded with an empty set so saving with nothing chosen still works.
     */
    val selectedSymptoms = v<Set<Symptom>>().apply { m(emptySet()) }
    val saved = v<Boolean>()
    val errorMessage = m_2<String>()
    val errorCode = v<Int>()
}
