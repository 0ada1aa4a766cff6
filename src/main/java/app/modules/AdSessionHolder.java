/*
 * Groups the repository and network monitor it is given with a new RequestQueue created per
 * holder, so callers reach all three through one object.
 */
package app.modules;

import persistence.Repository;
import requests.RequestQueue;
import utility.NetworkMonitor;

public final class AdSessionHolder {
    public final Repository adSession;
    public final NetworkMonitor connectivityMonitor;
    /**
     * Not final, unlike the other two fields, so the queue can be reassigned after construction.
     */
    public RequestQueue requestQueue;

    public AdSessionHolder(Repository session, NetworkMonitor connectivityMonitor) {
        this.adSession = session;
        this.requestQueue = new RequestQueue();
        this.connectivityMonitor = connectivityMonitor;
    }
}
