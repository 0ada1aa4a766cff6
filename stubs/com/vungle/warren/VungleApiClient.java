// Stand-in for the ad SDK's API client: keeps the context, repository and user agent.
package com.vungle.warren;

import android.content.Context;

import persistence.CacheManager;
import persistence.Repository;
import support.ApiClientOptions;

public class VungleApiClient {
    public Context a;
    public Repository x;
    public String y;

    public VungleApiClient(Context context, CacheManager cacheManager, Repository repository, ApiClientOptions options) {
        a = context;
        x = repository;
    }
}
