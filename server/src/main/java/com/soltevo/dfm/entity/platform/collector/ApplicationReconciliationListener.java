package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import org.joda.time.DateTime;
import org.springframework.core.Ordered;

/**
 * To be implemented by services which need to be updated after the collector has completed its collection operations.
 */
public interface ApplicationReconciliationListener extends Ordered {
    /**
     * Is called after the collector has finished its collection operations.
     * Implementors should perform their reconciliation logic in this method.
     * <p>
     *
     * The implementors should override it's ordering for callback as per it's dependency challenges.
     *
     * @param dataSourceId                      The ID of the datasource that we were collecting.
     *
     * @param cluster                           The {@link Cluster} for which the collection was done. This could be <code>null<code/> in case of failure.
     *
     * @param changeType
     *            The kind of change that was collected.
     *
     * @param pollStartTime
     *            The time when the collection for this cluster was started.
     *
     */
    void performReconciliation(long dataSourceId, NamedResourceReference<Cluster> cluster,
            ChangeType changeType, DateTime pollStartTime);
}
