package app.ui.events

/**
 * A one-shot event: the first observer that takes it handles it, later observers see it as handled.
 */
class Event {
    var hasBeenHandled = false
        private set

    /** True the first time it is called, false after that. */
    fun take(): Boolean {
        if (hasBeenHandled) return false
        hasBeenHandled = true
        return true
    }
}
