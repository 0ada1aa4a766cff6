/*
 * Mutable pair of start and end times, both zero until set.
 */
package app.modules;

public final class Timestamps {
    public long endTime = 0;
    public long startTime = 0;
}
