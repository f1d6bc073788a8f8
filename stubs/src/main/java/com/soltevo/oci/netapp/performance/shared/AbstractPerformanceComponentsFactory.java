/*
 * Stand-in for com.soltevo.oci.netapp.performance.shared.AbstractPerformanceComponentsFactory of the
 * acquisition engine: for one object type, makes the persistence facade that reads its samples (type M) and
 * summaries (type S) of a cluster from the performance database.
 */
package com.soltevo.oci.netapp.performance.shared;

import java.sql.Connection;

public abstract class AbstractPerformanceComponentsFactory<M, S> {

    private final Class<M> sampleType;
    private final Class<S> summaryType;
    private final String table;

    protected AbstractPerformanceComponentsFactory(Class<M> sampleType, Class<S> summaryType, String table) {
        this.sampleType = sampleType;
        this.summaryType = summaryType;
        this.table = table;
    }

    public PerformancePersistenceFacade<M, S> createPersistenceFacade(Connection connection, Long containerId) {
        return new PerformancePersistenceFacade<>(connection, sampleType, summaryType, table, containerId);
    }
}
