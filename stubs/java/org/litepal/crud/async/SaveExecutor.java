/*
 * Part of the replacement, written for this app, of LitePal 3.x: the handle of an async save.
 * The save runs on LitePal's worker thread; listen() gets its result on the main thread, also
 * when the save finished before listen() was called.
 */
package org.litepal.crud.async;

import org.litepal.crud.DataStore;
import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;

public class SaveExecutor {

    private SaveCallback callback;
    private boolean finished;
    private boolean success;

    /**
     * Runs the job on the worker thread and returns its handle at once.
     */
    public static SaveExecutor submit(final Callable<Boolean> job) {
        final SaveExecutor executor = new SaveExecutor();
        DataStore.async(new Runnable() {
            @Override
            public void run() {
                try {
                    executor.finish(job.call());
                } catch (Exception e) {
                    DataStore.rethrowOnMain(e);
                }
            }
        });
        return executor;
    }

    public void listen(final SaveCallback callback) {
        boolean done;
        synchronized (this) {
            this.callback = callback;
            done = finished;
        }
        if (done && callback != null) {
            final boolean result = success;
            DataStore.onMain(() -> callback.onFinish(result));
        }
    }

    private void finish(final boolean result) {
        final SaveCallback target;
        synchronized (this) {
            finished = true;
            success = result;
            target = callback;
        }
        if (target != null) {
            DataStore.onMain(() -> target.onFinish(result));
        }
    }
}
