/*
 * Declares the contract for threshold breach tracking keyed by cluster, resource, severity and
 * stat type: hooks for clusters and resources being added or removed, a per-sample breach check,
 * and lookup of the StatisticRingEntry that holds a window's state.
 */
package com.soltevo.ipc.services.analysis.threshold;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;

/**
 * Validates SLC rules for a given window. Should all breach exceed threshold, an notification is sent.
 */
public interface IThresholdBreachRateHandler {
    public void init();

    /**
     * Takes one sample's breach flag and its stat time; the boolean is the handler's verdict for
     * that resource, severity and stat type.
     */
    public boolean isBreaching(long clusterId, ElementType elementType, long resourceId,
                       Notification.Level severityLevel, StatType statType, boolean isBreached, long statTime);

    public StatisticRingEntry retrieveStatisticRingEntry(String objId, String clusterConfHistogramId,
                                                         Notification.Level severityLevel, StatType statType);

    public void handleClusterDelete(final long clusterId);

    public void handleClusterAdd(final long clusterId);

    public void handleResourceDelete(final long clusterId, final long resourceId);

    public void handleResourceAdd(final long clusterId, final ElementType elementType, final long resourceId);
}
