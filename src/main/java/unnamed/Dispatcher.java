/*
 * Queues work onto the main looper; dispatch returns before the work runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class Dispatcher {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public void dispatch(Runnable work) {
        handler.post(work);
    }
}
