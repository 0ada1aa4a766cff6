/*
 * Robolectric tests for app.modules. They cover service sharing in ServiceLocator, the user agent
 * fetch, the executor-forwarding callbacks and the COPPA preference writer. Queue only records
 * submitted tasks. A test can therefore check that nothing ran on the calling thread, then run
 * everything in order.
 */
package app.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsClient;
import errors.AdError;
import persistence.CacheBackedStore;
import persistence.CacheManager;
import persistence.Repository;
import utility.ExecutorProvider;

import static org.junit.Assert.*;

/** The ad-SDK service part. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records what the callbacks receive, in call order, for the list comparison in
     * callbacksForwardOnTheirExecutor.
     */
    final List<Object> got = new ArrayList<>();

    /** Queues what it is given; nothing runs until run(). */
    static class Queue extends AbstractExecutorService {
        /**
         * Tasks in submission order. run clears the list only after every task has run.
         */
        final List<Runnable> queued = new ArrayList<>();

        public void execute(Runnable r) {
            queued.add(r);
        }

        void run() {
            for (Runnable r : queued) r.run();
            queued.clear();
        }

        public void shutdown() {
        }

        /**
         * These lifecycle methods do nothing, because the tests use only execute and run.
         */
        public List<Runnable> shutdownNow() {
            return null;
        }

        public boolean isShutdown() {
            return false;
        }

        public boolean isTerminated() {
            return false;
        }

        public boolean awaitTermination(long t, TimeUnit u) {
            return false;
        }
    }

    /** One instance per service, shared between services, executors in order; the user agent goes to the client and the repository. */
    @Test
    public void locatorSharesServicesAndUserAgentIsStored() throws Exception {
        ServiceLocator l = new ServiceLocator(app);
        Repository r = l.get(Repository.class);
        VungleApiClient c = l.get(VungleApiClient.class);
        assertSame(r, l.get(Repository.class));
        assertSame(c, l.get(VungleApiClient.class));
        // c.x being the same Repository shows that the client's factory fetched it through the
        // locator rather than making its own.
        assertSame(r, c.x);
        assertSame(app, c.a);
        ExecutorProvider p = l.get(ExecutorProvider.class);
        // These checks hold only if ExecutorProvider itself is shared, since the repository's
        // executors must be the very objects the provider returns.
        assertSame(p.getDatabaseExecutor(), r.dbExecutor);
        assertSame(p.getIoExecutor(), r.ioExecutor);
        // Only identity is checked for these classes, which also proves that each factory succeeds
        // under get.
        for (Class<?> k : Arrays.asList(CacheManager.class, AnalyticsClient.class, com.vungle.warren.downloader.c_2.class, CacheBackedStore.class)) {
            assertSame(l.get(k), l.get(k));
        }
        new UserAgentFetcher(c).run();
        // The expected value comes from the same context, so it is whatever Robolectric reports as
        // the default user agent.
        assertEquals(WebSettings.getDefaultUserAgent(app), c.y);
        // The agent is also stored in the repository's "userAgent" entry, whose own values map
        // holds the string under the same key.
        assertEquals(c.y, r.values.get("userAgent").values.get("userAgent"));
    }

    /** The callbacks forward on their executor only; a null delegate queues nothing; equals needs the same delegate and executor. */
    @Test
    public void callbacksForwardOnTheirExecutor() {
        Queue q = new Queue();
        AdError e = new AdError();
        LoadCallback load = new LoadCallback() {
            public void onAdLoad(String id) {
                got.add("load " + id);
            }

            public void onError(String id, AdError error) {
                got.addAll(Arrays.asList("error " + id, error));
            }
        };
        ExecutorLoadCallback l = new ExecutorLoadCallback(q, load);
        l.onAdLoad("a");
        l.onError("b", e);
        ExecutorAutoCacheCallback c = new ExecutorAutoCacheCallback(q, new AutoCacheCallback() {
            public void onAutoCacheAdAvailable(String id) {
                got.add("cache " + id);
            }

            public void onError(AdError error) {
                got.add(error);
            }

            public void onSuccess() {
                got.add("success");
            }
        });
        c.onAutoCacheAdAvailable("c");
        c.onError(e);
        c.onSuccess();
        // Nothing has been delivered before q.run, so no callback ran on the calling thread.
        assertTrue(got.isEmpty());
        q.run();
        // The order follows call order across both wrappers, because they share one queue.
        assertEquals(Arrays.asList("load a", "error b", e, "cache c", e, "success"), got);
        new ExecutorLoadCallback(q, null).onAdLoad("x");
        new ExecutorLoadCallback(q, null).onError("x", e);
        new ExecutorAutoCacheCallback(q, null).onAutoCacheAdAvailable("x");
        new ExecutorAutoCacheCallback(q, null).onError(e);
        new ExecutorAutoCacheCallback(q, null).onSuccess();
        // A null delegate drops calls before anything is queued, so no task can later run against
        // a null delegate.
        assertTrue(q.queued.isEmpty());
        // Equality and hashCode rest on both delegate and executor. Wrappers over the same pair
        // compare equal, while a different Queue makes them unequal even with the same delegate.
        assertEquals(l, new ExecutorLoadCallback(q, load));
        assertEquals(l.hashCode(), new ExecutorLoadCallback(q, load).hashCode());
        assertNotEquals(l, new ExecutorLoadCallback(new Queue(), load));
    }

    /** CoppaPreferenceWriter writes "is_coppa"; a null flag removes it. */
    @Test
    public void coppaFlagIsWrittenAndRemoved() {
        // A separate preferences file, so the test sees only what the writers store.
        SharedPreferences prefs = app.getSharedPreferences("vungle", 0);
        new CoppaPreferenceWriter(new p_2(prefs), true).run();
        assertTrue(prefs.getBoolean("is_coppa", false));
        // Null removes the key rather than writing false. contains proves the key is absent, which
        // getBoolean with a default could not show.
        new CoppaPreferenceWriter(new p_2(prefs), null).run();
        assertFalse(prefs.contains("is_coppa"));
    }
}
