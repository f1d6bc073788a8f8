/*
 * Builds and submits the jobs that configure a WFA server: a credential push for one cluster, WFA
 * database synchronization by datasource cache acquisition, a combined configuration job, and
 * cluster rediscovery. As a collection completion listener it reacts to newly added clusters by
 * submitting the credential push and then the cache acquisition. Every submission except
 * rediscovery is skipped, returning null, when the WFA host IP option is blank. Rediscovery always
 * runs and appends cache acquisition only when that option is set. Option values are read afresh
 * on each call.
 */
package com.soltevo.dfm.protect.wfa;

import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.NoOpSystemCrashHandler;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.StorageObjectRefreshTask;
import com.soltevo.dfm.protect.task.WaitForStorageObjectRefreshTask;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.task.WaitForDatasourceAcquisitionTask;
import com.soltevo.dfm.protect.wfa.task.WfaConfigurationMetaTask;
import com.soltevo.dfm.protect.wfa.task.WfaDatasourceAcquisitionTask;
import com.soltevo.dfm.protect.wfa.task.WfaPushClusterCredsTask;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.joda.time.DateTime;

/**
 * This class provides utility methods to configure WFA server
 *
 */
@Named
@RequestScoped
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class WfaConfigurationJobBuilder implements CollectionCompletionListener {
    /**
     * Submits each built Job; the raw form of the returned job ID is what the submit methods
     * return.
     */
    @Inject
    private JobEngine jobEngine;

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;
    /**
     * Static, so it serializes callers across all instances, not just one request-scoped bean, and
     * keeps each credential push and cache acquisition pair submitted together.
     */
    private static final Object MUTEX = new Object();

    @Override
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void onCompletion(ClusterPayload payload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType, DateTime collectTime) {
        // Only newly added clusters trigger configuration; other change types are ignored.
        if (ChangeType.ADDED == changeType) {
            synchronized (MUTEX) {
                // The push is submitted before the acquisition. If no cluster matches the
                // datasource, the ObjectNotFoundException propagates and the acquisition job is
                // not submitted.
                submitPushClusterCredsJob(dataSourceId);
                submitWfaCacheAcquisitionJob();
            }
        }
    }

    /**
     * Triggers WFA server configuration job (synchronize database connection and
     * push cluster credentials)
     *
     * @param wfaWorkflowMapperInputs list of WfaWorkflowMapperInput
     * @param wfaRequestType          Workflow request type
     * @return WFA configuration job Id
     */
    public String submitWfaConfigurationJob(List<WfaWorkflowMapperInput> wfaWorkflowMapperInputs,
            AbstractWorkflowJobRequest wfaRequestType) {
        String jobId = null;
        // A blank WFA host IP option means no WFA server is configured, so no job is submitted and
        // null is returned.
        if (!StringUtils.isBlank(
                (String) optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore))) {
            TaskGraph taskGraph = new TaskGraph();
            // The whole graph is a single meta task that receives all the inputs and the request
            // type.
            taskGraph.addTask(new WfaConfigurationMetaTask(wfaWorkflowMapperInputs, wfaRequestType));
            jobId = jobEngine.submit(new Job(
                    String.format("wfa_configuration(Configure WFA server by pushing cluster credentials and "
                            + "synchronizing database cache)"),
                    JobType.WFA_CONFIGURATION, JobCategory.PUBLIC, taskGraph)
                    .withCrashHandler(new NoOpSystemCrashHandler())).getID().getRawID();
        }

        return jobId;
    }

    /**
     * submit push credential job
     *
     * @param dataSourceId data source id who's credential is to be pushed
     * @return job id
     */
    public String submitPushClusterCredsJob(Long dataSourceId) {
        String jobId = null;
        if (!StringUtils.isBlank(
                (String) optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore))) {
            Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);

            // Throws rather than returning null, so a datasource with no matching cluster is
            // reported with a localized message.
            if (cluster == null) {
                throw new ObjectNotFoundException(
                        MsgKey.CLUSTER_NOT_FOUND_BY_DATASOURCE_ID.localize(dataSourceId));
            }

            TaskGraph taskGraph = new TaskGraph();
            Task infoTask = new ProtectionInfoTask(String.format("Protection Admin Task"), cluster.getResourceKey());
            taskGraph.addTask(infoTask);
            // The credential push runs only after the info task, which carries the cluster's
            // resource key.
            taskGraph.addTask(new WfaPushClusterCredsTask(cluster.getFullName())).withPredecessor(infoTask);

            // Unlike the other submissions, this job gets a completion handler and is submitted
            // with the protection task-failure listener instead of a no-op crash handler.
            jobId = jobEngine.submit(
                    new Job(String.format("wfa_configuration(Push login credential for cluster %s to WFA)",
                            cluster.getFullName()),
                            JobType.PUSH_CLUSTER_CREDS_TO_WFA, JobCategory.PUBLIC, taskGraph)
                            .withCompletionHandler(new WfaJobCompletionHandler()),
                    jobTaskFailedListener).getID().getRawID();
        }

        return jobId;
    }

    /**
     * submit wfa cache acquisition task
     *
     * @return job id
     */
    public String submitWfaCacheAcquisitionJob() {
        String jobId = null;
        if (!StringUtils.isBlank(
                (String) optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName()).get(optionValueStore))) {
            // The cache acquisition graph is built anew by wfaCacheAcquisitionTaskGraph on each
            // call.
            jobId = jobEngine
                    .submit(new Job(String.format("wfa_configuration(Synchronize WFA database by "
                            + "initiating data source cache acquisition)"),
                            JobType.WFA_CACHE_ACQUISITION, JobCategory.PUBLIC, wfaCacheAcquisitionTaskGraph())
                            .withCrashHandler(new NoOpSystemCrashHandler()))
                    .getID().getRawID();
        }
        return jobId;
    }

    /**
     * Starts Job for cluster rediscovery
     *
     * @param cluster Cluster
     * @return Job Id
     */
    public String submitClusterRediscoverJob(Cluster cluster) {
        // The cluster is refreshed first, then the job waits for the refresh of the same cluster
        // reference. These two tasks are added whether or not WFA is configured.
        TaskGraph rediscoverTaskGraph = new TaskGraph();
        Task clusterRefreshTask = new StorageObjectRefreshTask(cluster);
        rediscoverTaskGraph.addTask(clusterRefreshTask);
        rediscoverTaskGraph.addTask(
                new WaitForStorageObjectRefreshTask<>(NamedResourceReference.forObject(cluster))).withPredecessor(
                        clusterRefreshTask);
        if (!StringUtils.isBlank((String) optionManager.getOption(OptionName.PROTECTION_WFA_HOST_IP.getName())
                .get(optionValueStore))) {

            // Cache acquisition is appended after the refresh tasks only when a WFA host IP is
            // set; otherwise the job only refreshes the cluster.
            rediscoverTaskGraph.append(wfaCacheAcquisitionTaskGraph());
        }

        // Unlike the other submit methods this never returns null, since the job is submitted
        // whether or not WFA is configured.
        return jobEngine.submit(new Job(
                String.format("clusterAcquisition(cluster=%s)", cluster),
                JobType.CLUSTER_ACQUISITION,
                JobCategory.PUBLIC,
                rediscoverTaskGraph).withCrashHandler(new NoOpSystemCrashHandler())).getID()
                .getRawID();
    }

    /**
     * Returns WFA cache acquisition task graph
     *
     * @return WFA cache acquisition task graph
     */
    public TaskGraph wfaCacheAcquisitionTaskGraph() {
        // The datasource name comes from the option store and is passed on as read; it is not
        // checked for blank here.
        String datasourceName = (String) optionManager.getOption(OptionName.PROTECTION_WFA_UM_DATASOURCE_NAME.getName())
                .get(optionValueStore);

        TaskGraph taskGraph = new TaskGraph();

        // One request object is shared by the acquisition task and the wait task, so both refer to
        // the same datasource.
        WorkflowDatasourceAcquisitionRequest workflowJobRequest = new WorkflowDatasourceAcquisitionRequest()
                .withDatasourceName(datasourceName);

        Task acquisitionTask = new WfaDatasourceAcquisitionTask(workflowJobRequest);
        // TaskGuards.ALL_PREDECESSORS_EXECUTED sets the condition this task needs from its
        // predecessors. That matters when this graph is appended after other tasks, as in
        // rediscovery.
        taskGraph.addTask(acquisitionTask).withTaskGuard(TaskGuards.ALL_PREDECESSORS_EXECUTED);
        taskGraph.addTask(new WaitForDatasourceAcquisitionTask(workflowJobRequest)).withPredecessor(acquisitionTask);

        return taskGraph;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        // The listener covers the release range from MIN_RELEASE up to the MAX_RELEASE bound.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
