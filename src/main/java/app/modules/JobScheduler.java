/*
 * JobRunner that holds a static Handler bound to the main looper, a log tag taken from the simple
 * class name, and a settable JobCreator.
 */
package app.modules;

import android.os.Handler;
import android.os.Looper;

import jobs.JobCreator;
import jobs.JobRunner;

public final class JobScheduler implements JobRunner {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String logTag = JobScheduler.class.getSimpleName();
    public JobCreator jobCreator;
}
