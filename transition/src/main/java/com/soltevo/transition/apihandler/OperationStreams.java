package com.soltevo.transition.apihandler;

import com.soltevo.transition.common.util.OperationStreamManagementInfo;

/**
 * The stream settings of the session operation calls that transfer data; what a call leaves out is
 * not limited.
 */
final class OperationStreams {

    /** Every stream of the storage systems may be used. */
    private static final long ALL_STREAMS_PERCENTAGE = 100L;
    /** No cap on the transfers running at once, no throttle. */
    private static final long NO_LIMIT = -1L;

    private OperationStreams() {
    }

    static OperationStreamManagementInfo of(final Long percentage, final Long maxCap, final Long throttle) {
        return new OperationStreamManagementInfo(percentage == null ? ALL_STREAMS_PERCENTAGE : percentage,
                maxCap == null ? NO_LIMIT : maxCap, throttle == null ? NO_LIMIT : throttle);
    }
}
