package com.soltevo.transition.common.util;

/**
 * How many mirror transfers an operation runs at once and how fast: the share of the available
 * streams to use (in percent), the most streams to use, and the overall throttle.
 */
public class OperationStreamManagementInfo {

    private final long streamsPercentage;

    private final long streamsMaxCap;

    private final long throttle;

    public OperationStreamManagementInfo(final long streamsPercentage, final long streamsMaxCap, final long throttle) {
        this.streamsPercentage = streamsPercentage;
        this.streamsMaxCap = streamsMaxCap;
        this.throttle = throttle;
    }

    public long getStreamsPercentage() {
        return streamsPercentage;
    }

    public long getStreamsMaxCap() {
        return streamsMaxCap;
    }

    public long getThrottle() {
        return throttle;
    }
}
