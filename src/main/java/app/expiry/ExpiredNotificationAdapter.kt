/*
 * Wraps the service's expired-notification builder as an (Int) -> Unit, passing the value through
 * unchanged.
 */
package app.expiry

import ua.gov.dornezo.quarantine.services.OutOfHomeService

class ExpiredNotificationAdapter(
    private val service: OutOfHomeService
) : Function1<Int, Unit> {
    override operator fun invoke(value: Int) {
        service.buildServiceExpiredNotification(value)
    }
}
