/*
 * Runs a loop, meant for its own thread, that waits on a lock condition for a pending buffer and
 * passes it to the consumer outside the lock. updateRunning sets the flag and wakes the waiter, so
 * setting it to false ends the loop; an interrupt during the wait also ends it.
 */
package app.camera.frames

import androidx.core.util.Consumer
import java.nio.ByteBuffer
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FrameDispatcher(val consumer: Consumer<ByteBuffer>, val buffers: Map<ByteArray, ByteBuffer>) :
    Runnable {

    var pending: ByteBuffer? = null
    val lock: ReentrantLock = ReentrantLock()
    val notEmpty: Condition = lock.newCondition()
    var running: Boolean = true

    fun updateRunning(running: Boolean) {
        lock.lock()
        try {
            this.running = running
            notEmpty.signalAll()
        } finally {
            lock.unlock()
        }
    }

    // Waits for a pending frame and hands it to the consumer outside the lock.
    override fun run() {
        while (running) {
            val frame: ByteBuffer?
            lock.withLock {
                try {
                    // The wait sits in a loop, so a wakeup with nothing pending and running still
                    // true goes back to waiting.
                    while (running && pending == null) notEmpty.await()
                } catch (e: InterruptedException) {
                    return
                }
                if (!running) return
                // Clearing pending under the lock means each buffer is handed out once.
                frame = pending?.also { pending = null }
            }
            frame?.let(consumer::accept)
        }
    }

}
