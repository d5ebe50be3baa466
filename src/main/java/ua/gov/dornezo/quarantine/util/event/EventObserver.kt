package ua.gov.dornezo.quarantine.util.event

import androidx.lifecycle.Observer
import app.ui.events.ShowErrorEvent

/** Hands each one-shot event on once, however often the value is observed again. */
class EventObserver(private val onEvent: (ShowErrorEvent) -> Unit) : Observer<ShowErrorEvent> {
    override fun onChanged(value: ShowErrorEvent) {
        if (value.take()) onEvent(value)
    }
}
