package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import org.joda.time.DateTime;
import org.springframework.core.Ordered;

/**
 * To be implemented by services which need to be updated at the completion of a collection iteration.
 */
public interface CollectionCompletionListener extends Ordered, OntapReleaseFilter {
    /**
     * Will be called upon the completion of the collector process.
     *
     * @param clusterPayload        The {@link ClusterPayload} for a given cluster
     * @param dataSourceId          The ID of the datasource that we were collecting.
     * @param cluster               The {@link NamedResourceReference} of the cluster for which the collection was done.
     *                              This could be <code>null<code/> in case of failure.
     * @param changeType            The kind of change that was collected.
     * @param pollStartTime         The time when the collection for this cluster was started.
     */
    void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> cluster,
            ChangeType changeType, DateTime pollStartTime);
}
