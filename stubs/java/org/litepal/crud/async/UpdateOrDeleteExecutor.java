/*
 * Part of the replacement, written for this app, of LitePal 3.x: the handle of an async update or delete.
 * It runs on LitePal's worker thread; listen() gets its result on the main thread, also
 * when it finished before listen() was called.
 */
package org.litepal.crud.async;

import org.litepal.crud.DataStore;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;

public class UpdateOrDeleteExecutor {

    private UpdateOrDeleteCallback callback;
    private boolean finished;
    private int rowsAffected;

    /**
     * Runs the job on the worker thread and returns its handle at once.
     */
    public static UpdateOrDeleteExecutor submit(final Callable<Integer> job) {
        final UpdateOrDeleteExecutor executor = new UpdateOrDeleteExecutor();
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

    public void listen(final UpdateOrDeleteCallback callback) {
        boolean done;
        synchronized (this) {
            this.callback = callback;
            done = finished;
        }
        if (done && callback != null) {
            final int result = rowsAffected;
            DataStore.onMain(() -> callback.onFinish(result));
        }
    }

    private void finish(final int result) {
        final UpdateOrDeleteCallback target;
        synchronized (this) {
            finished = true;
            rowsAffected = result;
            target = callback;
        }
        if (target != null) {
            DataStore.onMain(() -> target.onFinish(result));
        }
    }
}
