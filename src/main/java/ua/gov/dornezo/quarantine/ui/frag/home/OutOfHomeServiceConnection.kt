/*
 * Links HomeF to the bound out-of-home service. On connect it routes the service's time callback
 * into the view model's leaveDays and stores the service on HomeF, and on disconnect it clears
 * that reference.
 */
package ua.gov.dornezo.quarantine.ui.frag.home

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import ua.gov.dornezo.quarantine.services.OutOfHomeService

class OutOfHomeServiceConnection(private val home: HomeF) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, service: IBinder) {

        val binder = service as OutOfHomeService.ServiceBinder
        binder.callback = TimeLeftSetter(HomeF.getViewModel(home))::invoke
        home.timerService = binder.getService()
    }

    override fun onServiceDisconnected(className: ComponentName) {
        home.timerService = null
    }
}
