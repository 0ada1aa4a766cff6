/*
 * Robolectric test that calls each app.modules entry point once and prints the result instead of
 * asserting. It shows that repeated get calls return the same Repository and VungleApiClient. It
 * also sends one load event through ExecutorLoadCallback, writes the COPPA flag with
 * CoppaPreferenceWriter, and fetches the user agent into the client.
 */
import android.app.Application;
import android.content.SharedPreferences;

import app.modules.CoppaPreferenceWriter;
import app.modules.ExecutorLoadCallback;
import app.modules.LoadCallback;
import app.modules.ServiceLocator;
import app.modules.UserAgentFetcher;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.p_2;
import errors.AdError;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import persistence.Repository;

/** Runs the public calls of app.modules once and prints what each gave. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ModulesExample {
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator locator = new ServiceLocator(app);
        System.out.println("same Repository: " + (locator.get(Repository.class) == locator.get(Repository.class)));
        VungleApiClient client = locator.get(VungleApiClient.class);
        System.out.println("same VungleApiClient: " + (client == locator.get(VungleApiClient.class)));

        // A real single-thread executor. The shutdown and awaitTermination below make sure the
        // forwarded onAdLoad has printed before the next step starts.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        new ExecutorLoadCallback(executor, new LoadCallback() {
            public void onAdLoad(String id) { System.out.println("loaded " + id); }
            public void onError(String id, AdError error) { System.out.println("error " + id); }
        }).onAdLoad("ad-1");
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);

        SharedPreferences prefs = app.getSharedPreferences("example", 0);
        // Boolean.TRUE stores the key. A null flag would remove it instead, and the print would
        // then show getBoolean's default of false.
        new CoppaPreferenceWriter(new p_2(prefs), Boolean.TRUE).run();
        System.out.println("is_coppa: " + prefs.getBoolean("is_coppa", false));

        new UserAgentFetcher(client).run();
        System.out.println("user agent: " + client.y);
    }
}
