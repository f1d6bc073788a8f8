package com.soltevo.common.timing;

import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.NALogger;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Measures the time of one operation and logs it at debug level to the logger
 * "com.soltevo.common.timing.StopWatch.&lt;category&gt;". The tag names the operation; its format arguments are
 * only turned into text when the message is logged.
 */
public class StopWatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private String category = "default";
    private String tagFormat = "";
    private Object[] tagArgs = new Object[0];
    private long startNanos;
    private Long stopNanos;
    private Long intervalMillis;

    public StopWatch() {
    }

    /**
     * A watch over an interval measured elsewhere: from start to stop, both in epoch milliseconds (such as
     * the time a collection was polled and the time its data was updated).
     */
    public StopWatch(Long startMillis, Long stopMillis) {
        this.intervalMillis = stopMillis - startMillis;
    }

    public StopWatch withCategory(String category) {
        this.category = category;
        return this;
    }

    public StopWatch withTag(String tagFormat, Object... tagArgs) {
        this.tagFormat = tagFormat;
        this.tagArgs = tagArgs;
        return this;
    }

    public StopWatch start() {
        startNanos = System.nanoTime();
        stopNanos = null;
        return this;
    }

    /**
     * Stops the watch and logs the elapsed time; returns the elapsed milliseconds.
     */
    public long stopAndLog() {
        stopNanos = System.nanoTime();
        return log();
    }

    /**
     * Stops the watch as a watch over a time measured elsewhere (elapsedMillis, from startMillis) and logs it;
     * returns the elapsed milliseconds.
     */
    public long stopAndLog(long startMillis, long elapsedMillis) {
        stopNanos = System.nanoTime();
        intervalMillis = elapsedMillis;
        return log();
    }

    /**
     * Logs the elapsed time (so far, for a running watch); returns the elapsed milliseconds.
     */
    public long log() {
        long elapsedMillis = getElapsedTime();
        NALogger logger = NALogger.getLogger(StopWatch.class.getName() + "." + category);
        if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
            logger.internal("%s: %d ms", String.format(tagFormat, tagArgs), elapsedMillis);
        }
        return elapsedMillis;
    }

    /**
     * The milliseconds from start to stopAndLog, or to now while running; for a watch over a given
     * interval, that interval.
     */
    public long getElapsedTime() {
        if (intervalMillis != null) {
            return intervalMillis;
        }
        long endNanos = (stopNanos == null) ? System.nanoTime() : stopNanos;
        return TimeUnit.NANOSECONDS.toMillis(endNanos - startNanos);
    }

    /**
     * The elapsed time as hours:minutes:seconds, e.g. "01:02:03".
     */
    public String getElapsedTimeHMS() {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(getElapsedTime());
        return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    /**
     * Whether the times of this watch's category are logged.
     */
    public boolean isEnabled() {
        return NALogger.getLogger(StopWatch.class.getName() + "." + category).isLogLevelEnabled(LogLevel.DEBUG);
    }

    /**
     * Times the call: starts, calls, stops and logs (also when the call throws), and returns the
     * call's result.
     */
    public <T> T trace(Callable<T> callable) throws Exception {
        start();
        try {
            return callable.call();
        } finally {
            stopAndLog();
        }
    }
}
