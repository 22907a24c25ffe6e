package unnamed

import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

typealias Subscribe = org.greenrobot.eventbus.Subscribe

object EventBusManager {
    fun getDefault(): EventBus = EventBus.getDefault()
}

object XzpxsPo {
    fun X5(): CoroutineContext = Dispatchers.IO
}
