/*
 * Declares callbacks for an acquisition's start, its failure with the collected errors, and its
 * successful end.
 */
package com.soltevo.dfm.collector;

import java.util.List;

import org.joda.time.DateTime;

public interface AcquisitionStatusListener {
    void onStart(long dataSourceId, DateTime startTime);

    void onError(long dataSourceId, DateTime startTime, DateTime endTime, List<AcquisitionError> errors);

    void onSuccess(long dataSourceId, DateTime startTime, DateTime endTime);
}
