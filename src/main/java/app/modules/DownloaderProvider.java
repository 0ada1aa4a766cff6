/*
 * Service factory that builds a c_2 from the i_2 resolved from the locator, the static c_2.m, the
 * NetworkMonitor returned by getInstance for the locator's context, and the I/O executor.
 */
package app.modules;

import com.vungle.warren.downloader.c_2;
import com.vungle.warren.downloader.i_2;

import utility.ExecutorProvider;
import utility.NetworkMonitor;

public final class DownloaderProvider extends ServiceLocator.ServiceFactory {
    public final ServiceLocator locator;

    public DownloaderProvider(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object create() {
        return new c_2(
                locator.get(i_2.class),
                c_2.m,
                NetworkMonitor.getInstance(locator.context),
                locator.get(ExecutorProvider.class).getIoExecutor());
    }
}
