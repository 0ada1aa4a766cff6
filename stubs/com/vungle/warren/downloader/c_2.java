// Stand-in for the ad SDK's asset downloader: only built, never called.
package com.vungle.warren.downloader;

import java.util.concurrent.ExecutorService;

import utility.NetworkMonitor;

public class c_2 {
    public static final int m = 0;

    public c_2(i_2 cache, int m, NetworkMonitor networkMonitor, ExecutorService executor) {
    }
}
