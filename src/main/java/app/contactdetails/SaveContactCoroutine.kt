package app.contactdetails

import retrofit2.HttpException
import app.connectivity.NetworkModule
import java.text.SimpleDateFormat
import ua.gov.dornezo.quarantine.models.Contact

class SaveContactCoroutine(
    private val viewModel: ContactDetailsViewModel,
    private val userId: String,
    private val authToken: String,
) {
    /**
     * Any failure, including a null field via !! or an unparseable date, is reported through
     * errorCode instead of being thrown.
     */
    suspend fun save() {
        try {
            val firstName = viewModel.contactFirstName.value!!
            val lastName = viewModel.contactLastName.value!!
            val phoneNumber = viewModel.contactPhoneNumber.value!!
            val role = viewModel.contactRole.value!!
            // convert date in dd.MM.yyyy to yyyy-MM-dd'T'HH:mm:ssZ
            // parser for dd.MM.yyyy
            val inputFormat = SimpleDateFormat("dd.MM.yyyy")
            // formatter for yyyy-MM-dd'T'HH:mm:ssZ
            val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            // "05.03.2020" parses to local midnight, so the output is "2020-03-05T00:00:00"
            // followed by the local offset.
            val contactDate = inputFormat.parse(viewModel.contactDate.value)
            val date = outputFormat.format(contactDate)
            val place = viewModel.contactPlace.value!!
            val contact = Contact(firstName, lastName, phoneNumber, role, date, place)

            NetworkModule.userApi.addContactedPerson(userId, "Bearer $authToken", contact)
            viewModel.isSaved.set(true)
        } catch (e: HttpException) {
            viewModel.errorCode.postValue(e.code())
        } catch (e: Exception) {
            // Fallback code for any failure that is not a HttpException.
            viewModel.errorCode.postValue(0x101) // 257
        } finally {
            // Runs on success and failure alike.
            viewModel.isSaving.set(false)
        }
    }
}
