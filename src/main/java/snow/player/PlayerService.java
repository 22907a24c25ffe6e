/*
 * A bare Service; onBind returns null, so clients can't bind to it.
 */
package snow.player;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PlayerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
