/*
 * Builds the acquisition task set for a cluster refresh: a single forced OCUM acquisition task
 * bound to the given data source.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.collector.AcquisitionTask;
import com.soltevo.dfm.collector.AcquisitionTaskBuilder;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;

/**
 * Responsible for creating an OCUM force refresh task while refreshing a cluster.
 */
@Named
@RequestScoped
public class OcumAcquisitionTaskBuilder implements AcquisitionTaskBuilder{

    @Override
    public Collection<AcquisitionTask> createTasks( long datasourceId ) {
        ForceOcumAcquisitionTask task = new ForceOcumAcquisitionTask();
        task.setDataSourceId( datasourceId );
        // Immutable one-element set, so callers cannot add tasks to it.
        return ImmutableSet.<AcquisitionTask>of( task );
    }
}
