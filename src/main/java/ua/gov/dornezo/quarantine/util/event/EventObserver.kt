package ua.gov.dornezo.quarantine.util.event

import androidx.lifecycle.Observer
import app.ui.events.Event

/** Hands each one-shot event on once, however often the value is observed again. */
class EventObserver(private val onEvent: (Event) -> Unit) : Observer<Event> {
    override fun onChanged(value: Event) {
        if (value.take()) onEvent(value)
    }
}
