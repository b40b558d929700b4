/*
 * Thread factory that wraps each runnable in a new thread carrying the fixed name and maximum
 * priority.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.threadName);
        // Every thread from this factory gets the same name.
        thread.setPriority(Thread.MAX_PRIORITY);
        // The thread is returned unstarted; the caller must start it.
        return thread;
    }
}
