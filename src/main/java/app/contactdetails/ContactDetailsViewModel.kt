/*
 * Holds the contact form's six text fields as LiveData and works out whether the form is complete.
 * A MediatorLiveData listens to all six fields through one ValidityObserver, which recomputes
 * validity from every current value whenever any field changes. An observer that is never tied to
 * a lifecycle copies the result into the formValid ObservableField for data binding. isSaving,
 * isSaved and errorCode carry the progress and outcome of a save.
 */
package app.contactdetails

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class ContactDetailsViewModel : ViewModel() {
    @JvmField
    val contactFirstName = MutableLiveData<String>()
    @JvmField
    val contactLastName = MutableLiveData<String>()
    @JvmField
    val contactPhoneNumber = MutableLiveData<String>()
    @JvmField
    val contactRole = MutableLiveData<String>()
    @JvmField
    val contactDate = MutableLiveData<String>()
    @JvmField
    val contactPlace = MutableLiveData<String>()

    @JvmField
    val isSaving = ObservableField<Boolean>().apply { set(false) }
    @JvmField
    val formValid = ObservableField<Boolean>().apply { set(false) }
    @JvmField
    val isSaved = ObservableField<Boolean>().apply { set(false) }

    val formValidObserver = Observer<Boolean> {
        // Only sets the field on a real change, so bindings are not notified when the result
        // repeats.
        if (it != formValid.get()) {
            formValid.set(it)
        }
    }
    val formValidMediator = MediatorLiveData<Boolean>().apply {
        ValidityObserver(this, this@ContactDetailsViewModel).apply {
            addSource(contactFirstName, this)
            addSource(contactLastName, this)
            addSource(contactPhoneNumber, this)
            addSource(contactRole, this)
            addSource(contactDate, this)
            addSource(contactPlace, this)
            // The mediator's sources deliver changes only while it is active, and observing it
            // forever keeps it active.
            observeForever(formValidObserver)
        }
    }

    val errorCode = MutableLiveData<Int>()

    override fun onCleared() {
        // An observer added with observeForever has no lifecycle owner, so it has to be removed by
        // hand here.
        formValidMediator.removeObserver(formValidObserver)
    }

    class ValidityObserver(
        private val mediator: MediatorLiveData<Boolean>,
        private val viewModel: ContactDetailsViewModel
    ) : Observer<String> {
        override fun onChanged(o: String?) {
            // Blank values count as missing: with five fields filled and contactPlace set to "  ",
            // the result is false.
            mediator.value = !viewModel.contactFirstName.value.isNullOrBlank() &&
                    !viewModel.contactLastName.value.isNullOrBlank() &&
                    !viewModel.contactPhoneNumber.value.isNullOrBlank() &&
                    !viewModel.contactRole.value.isNullOrBlank() &&
                    !viewModel.contactDate.value.isNullOrBlank() &&
                    !viewModel.contactPlace.value.isNullOrBlank()
        }
    }
}
