/*
 * Starts forced re-acquisition of an ONTAP data source as background jobs, from a data source ID,
 * cluster, vserver, volume, volume discovery key, or over JMX by ID or hostname. Each entry point
 * resolves an OcieDataSourceInfo through the acquisition facade. forceAcquisition then builds a
 * task graph in which the builder's AcquisitionTasks run after the root ForceAcquisitionTask and
 * submits it as a private MONITOR job. waitForUpdate submits only a wait task, and
 * refreshTaskGraph returns an unsubmitted graph.
 */
package com.soltevo.dfm.collector;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.soltevo.dfm.entity.platform.job.JobType.MONITOR;
import static com.soltevo.dfm.job.JobCategory.PRIVATE;
import static com.soltevo.dfm.job.TaskGuards.ALL_PREDECESSORS_SUCCEEDED;
import static java.lang.String.format;
import static org.joda.time.Duration.standardHours;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.collector.OcieAcquisitionFacade.OcieDataSourceInfo;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.NoOpSystemCrashHandler;
import com.soltevo.dfm.job.TaskGraph;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;

@Named
@RequestScoped
@ManagedResource(description = "DataSource Refresh Service")
public class ForceAcquisitionService implements OptionProvider {
    /**
     * Collector notify timeout, defaulting to two hours and marked dynamic and hidden; this class
     * declares it to the option system through getOptions.
     */
    static final Option<Duration> NOTIFY_TIMEOUT = Option.durationOption(OptionName.COLLECTOR_NOTIFY_TIMEOUT, MsgKey.OPTION_COLLECTOR_NOTIFY_TIMEOUT).defaultValue(standardHours(2)).dynamic().hidden();

    @Inject
    private OcieAcquisitionFacade acquisitionFacade;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private AcquisitionTaskBuilder ocumAcquisitionTaskbuilder;

    /**
     * Names the job after the resolved address, e.g. refresh(dataSource=<address>), so jobs for
     * the same source share a recognizable name.
     */
    public Job refresh(long dataSourceId) {
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(dataSourceId);
        return forceAcquisition(format("refresh(dataSource=%s)", dataSource.getAddress()), dataSource);
    }

    public Job refresh(Cluster cluster) {
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(cluster.getDataSourceId());
        return forceAcquisition(format("refresh(cluster=%s)", cluster), dataSource);
    }

    /**
     * Unlike refresh(Cluster), nothing is submitted and no follow-up acquisition tasks are added;
     * the caller owns the returned graph and decides how it runs.
     */
    public TaskGraph refreshTaskGraph(Cluster cluster) {
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(cluster.getDataSourceId());
        final TaskGraph taskGraph = new TaskGraph();
        taskGraph.addTask(new ForceAcquisitionTask(dataSource));
        return taskGraph;
    }

    /**
     * The vserver reaches its data source only through its owning cluster.
     */
    public Job refresh(Vserver vserver) {
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(vserver.getCluster().getDataSourceId());
        return forceAcquisition(format("refresh(vserver=%s)", vserver), dataSource);
    }

    /**
     * Walks the volume key to the vserver key and then to the cluster key. checkNotNull throws a
     * NullPointerException naming the key when the cluster is not found, before any data source
     * lookup.
     */
    public Job discover(VolumeDiscoveryKey volumeDiscoveryKey) {
        final ClusterDiscoveryKey clusterDiscoveryKey = volumeDiscoveryKey.getVserverDiscoveryKey().getClusterDiscoveryKey();
        final Cluster cluster = clusterDiscoveryKey.lookup(clusterEntityManager);
        checkNotNull(cluster, "Cluster %s not found", clusterDiscoveryKey);

        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(cluster.getDataSourceId());
        return forceAcquisition(format("discover(volume=%s)", volumeDiscoveryKey), dataSource);
    }

    /**
     * Nothing is forced here: the graph holds only the wait task, which takes the caller's
     * forceTime as its reference point.
     */
    public Job waitForUpdate(long dataSourceId, DateTime forceTime) {
        final TaskGraph taskGraph = new TaskGraph();
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(dataSourceId);
        final InventoryChangeWaitTask waitTask = new InventoryChangeWaitTask(dataSource, forceTime);
        taskGraph.addTask(waitTask);
        return jobEngine.submit(new Job(String.format("waitForUpdate(dataSource=%s)", dataSource.getAddress()), MONITOR, PRIVATE, taskGraph).withCrashHandler(new NoOpSystemCrashHandler()));
    }

    public Job refresh(Volume volume) {
        final OcieDataSourceInfo dataSource = acquisitionFacade.getDataSource(volume.getCluster().getDataSourceId());
        return forceAcquisition(format("refresh(volume=%s)", volume), dataSource);
    }

    /**
     * Every refresh path ends here, so every forced acquisition job has the same shape and the
     * same no-op crash handler.
     */
    private Job forceAcquisition(String jobName, OcieDataSourceInfo dataSource) {
        final TaskGraph taskGraph = new TaskGraph();
        final ForceAcquisitionTask ocieRefreshTask = new ForceAcquisitionTask(dataSource);
        taskGraph.addTask(ocieRefreshTask);

        // Each builder task depends on the forcing task and runs only if all its predecessors
        // succeeded, so a failed forced acquisition skips them. If the builder returns no tasks,
        // the job contains just the forcing task.
        for (AcquisitionTask task : ocumAcquisitionTaskbuilder.createTasks(dataSource.getId()))
            taskGraph.addTask(task).
                withPredecessor(ocieRefreshTask).
                withTaskGuard(ALL_PREDECESSORS_SUCCEEDED);

        return jobEngine.submit(new Job(jobName, MONITOR, PRIVATE, taskGraph).withCrashHandler(new NoOpSystemCrashHandler()));
    }

    @ManagedOperation(description = "Refresh (reqacquire) a datasource (by ID)")
    @ManagedOperationParameters(@ManagedOperationParameter(name = "dataSourceId", description = "DataSource ID"))
    public Identifier<Job> refresh_viaJmx(long dataSourceId) {
        // Returns only the ID of the submitted job, which the JMX caller can use to track it.
        return refresh(dataSourceId).getID();
    }

    @ManagedOperation(description = "Refresh (reqacquire) a datasource (by hostname)")
    @ManagedOperationParameters(@ManagedOperationParameter(name = "hostname", description = "ONTAP cluster hostname"))
    public Identifier<Job> refresh_viaJmx(String hostname) {
        // Finds the data source by address instead of by ID, then takes the same forceAcquisition
        // path as refresh(long).
        final OcieDataSourceInfo dataSource = acquisitionFacade.findDataSourceByAddress(hostname);
        return forceAcquisition(format("refresh(dataSource=%s)", dataSource.getAddress()), dataSource).getID();
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(NOTIFY_TIMEOUT);
    }
}
