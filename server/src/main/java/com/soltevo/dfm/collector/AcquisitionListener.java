/*
 * Declares callbacks for one data source's acquisition: its start, a completion that reports the
 * collected cluster reference with start and end times, and an error that carries the list of
 * AcquisitionError entries.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Represents callbacks for acquisition events.
 */
interface AcquisitionListener {

    void onStart(long dataSourceId, DateTime startTime);

    void onCollectionCompletion(long dataSourceId,
                                NamedResourceReference<Cluster> clusterRef,
                                DateTime startTime,
                                DateTime endTime);

    void onError(long dataSourceId, DateTime startTime, DateTime endTime, List<AcquisitionError> errors);
}
