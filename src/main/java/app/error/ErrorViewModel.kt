package app.error

import androidx.lifecycle.ViewModel

/**
 * Declares no state or behaviour beyond what ViewModel itself provides.
 */
class ErrorViewModel : ViewModel() {
}
