/*
 * Holds four atomic references, one per callback or timing object, so each can be set, swapped and
 * read from different threads without locks.
 */
package app.modules;

import com.vungle.warren.t_2;

import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
    public final AtomicReference<AutoCacheCallback> autoCacheCallback = new AtomicReference<>();
    public final AtomicReference<PlayCallback> playListener = new AtomicReference<>();
    public final AtomicReference<t_2> trackingCallback = new AtomicReference<>();
    public final AtomicReference<Timestamps> timestamps = new AtomicReference<>();
}
