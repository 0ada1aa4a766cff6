/*
 * Pairs the store with a one-thread executor. Tasks such as a_2 run one at a time, in submission
 * order, off the caller's thread.
 */
package w4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs storage reads on one background thread. MainActivity keeps one in taskRunner.
 */
public final class b_2 {

    public final t4.a_2 a;
    public final ExecutorService b = Executors.newSingleThreadExecutor();

    public b_2(t4.a_2 storage) {
        this.a = storage;
    }

}
