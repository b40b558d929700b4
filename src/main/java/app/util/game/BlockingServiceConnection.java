/*
 * Turns the asynchronous binding callback into a blocking call: onServiceConnected puts the binder
 * into a one-slot queue and takeBinder waits until it arrives. Android delivers onServiceConnected
 * on the main thread, so takeBinder must run on another thread or it waits forever.
 */
package app.util.game;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue;
    public boolean bound;

    public BlockingServiceConnection(ConstructorMarker constructorMarker) {
        this.bound = false;
        this.binderQueue = new LinkedBlockingQueue<>(1);
    }

    /**
     * Sets bound before waiting, so any second call throws IllegalStateException, even if the
     * first call was interrupted.
     */
    public IBinder takeBinder() throws InterruptedException {
        if (this.bound) {
            throw new IllegalStateException();
        }
        this.bound = true;
        return this.binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.binderQueue.put(iBinder);
        } catch (InterruptedException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
