/*
 * Decorator for LoadCallback that hands each load or error event to the delegate on the given
 * executor instead of the calling thread, and drops the event when the delegate is null. Equality
 * and hashing use both the delegate and the executor. Two wrappers around the same pair therefore
 * compare equal and collide in hash-based collections.
 */
package app.modules;

import java.util.concurrent.ExecutorService;

import errors.AdError;

public final class ExecutorLoadCallback implements LoadCallback {
    public final LoadCallback delegate;
    public final ExecutorService executor;

    public ExecutorLoadCallback(ExecutorService executor, LoadCallback delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onAdLoad(final String id) {
        if (delegate == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.onAdLoad(id);
            }
        });
    }

    @Override
    public final void onError(final String id, final AdError cause) {
        if (delegate == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.onError(id, cause);
            }
        });
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ExecutorLoadCallback that = (ExecutorLoadCallback) object;

        // Null-safe comparison: two null delegates count as equal, and a null delegate never
        // equals a non-null one.
        if (delegate != null ? !delegate.equals(that.delegate) : that.delegate != null) {
            return false;
        }

        return executor != null ? executor.equals(that.executor) : that.executor == null;
    }

    @Override
    public final int hashCode() {
        int result = delegate != null ? delegate.hashCode() : 0;
        // Standard 31-multiplier combination. For example, a delegate hash of 1 and an executor
        // hash of 2 give 31 * 1 + 2 = 33, and a null field contributes 0.
        result = 31 * result + (executor != null ? executor.hashCode() : 0);
        return result;
    }
}
