/*
 * Gives access to EventBus's process-wide default bus.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

object EventBusManager {
    fun getDefault(): EventBus = EventBus.getDefault()
}
