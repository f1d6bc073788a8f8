package com.soltevo.narwhal.workload;

import java.util.Date;

/**
 * What every sample holds: the id of the node it belongs to and the time it was taken
 * (milliseconds since the epoch).
 */
public abstract class AbstractSample {
    private final long id;
    private final long time;

    protected AbstractSample(long id, long time) {
        this.id = id;
        this.time = time;
    }

    public long getId() {
        return id;
    }

    /**
     * @return the sample time in milliseconds since the epoch
     */
    public long getTime() {
        return time;
    }

    /**
     * @return the sample time as a new Date
     */
    public Date getTimestamp() {
        return new Date(time);
    }
}
