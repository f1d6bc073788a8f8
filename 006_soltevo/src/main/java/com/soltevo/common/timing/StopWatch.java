package com.soltevo.common.timing;

import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.NALogger;

import java.util.concurrent.TimeUnit;

/**
 * Measures the time of one operation and logs it at debug level to the logger
 * "com.soltevo.common.timing.StopWatch.&lt;category&gt;". The tag names the operation; its format arguments are
 * only turned into text when the message is logged.
 */
public class StopWatch {
    private String category = "default";
    private String tagFormat = "";
    private Object[] tagArgs = new Object[0];
    private long startNanos;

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
        return this;
    }

    /**
     * Stops the watch and logs the elapsed time; returns the elapsed milliseconds.
     */
    public long stopAndLog() {
        long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
        NALogger logger = NALogger.getLogger(StopWatch.class.getName() + "." + category);
        if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
            logger.internal("%s: %d ms", String.format(tagFormat, tagArgs), elapsedMillis);
        }
        return elapsedMillis;
    }
}
