package app.modules;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import execution.JobRunnable;
import integration.DefaultJobThreadHelper;
import jobs.JobCreator;
import jobs.JobInfo;
import jobs.JobRunner;
import threading.JobThreadHelper;
import utility.NetworkMonitor;

public final class JobScheduler implements JobRunner {
    /**
     * Runnables posted to this handler run on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The simple class name is used as the log tag.
     */
    public static final String logTag = JobScheduler.class.getSimpleName();
    public JobCreator jobFactoryPlaceholderRemoved;
}
