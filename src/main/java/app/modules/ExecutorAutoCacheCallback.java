/*
 * Decorator that forwards each AutoCacheCallback event to a wrapped delegate by submitting it to
 * the given executor, so the delegate runs on the executor's threads and not the caller's. Each
 * method returns as soon as the task is queued. The order in which delegate calls run follows the
 * executor's scheduling.
 */
package app.modules;

import java.util.concurrent.ExecutorService;

import errors.AdError;

public final class ExecutorAutoCacheCallback implements AutoCacheCallback {
    public final AutoCacheCallback delegate;
    public final ExecutorService executor;

    public ExecutorAutoCacheCallback(ExecutorService executor, AutoCacheCallback delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onAutoCacheAdAvailable(final String id) {
        // With no delegate the event is dropped here, so no empty task is queued on the executor.
        if (delegate == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.onAutoCacheAdAvailable(id);
            }
        });
    }

    @Override
    public final void onError(final AdError cause) {
        if (delegate == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.onError(cause);
            }
        });
    }

    @Override
    public final void onSuccess() {
        if (delegate == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.onSuccess();
            }
        });
    }
}
