/*
 * Immutable pairing of a change time with a poll interval, both set only in the constructor and
 * read back through getters.
 */
package com.soltevo.ipc.domain.config;

public class PollingIntervalHistoryProperty {
    
    private final long changeTime;
    private final int pollInterval;

    public PollingIntervalHistoryProperty(long changeTime, int pollInterval) {
        this.changeTime = changeTime;
        this.pollInterval = pollInterval;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public int getInterval() {
        return pollInterval;
    }
}
