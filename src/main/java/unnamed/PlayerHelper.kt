package unnamed

import android.content.Context
import snow.player.MusicPlayer
import snow.player.lifecycle.PlayerViewModel

object PlayerHelper {
    /** Connects [vm] to the app's one player. */
    fun initPlayerViewModel(context: Context, vm: PlayerViewModel) = vm.init(MusicPlayer.get())
}
