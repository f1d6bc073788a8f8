package com.soltevo.dfm.protect.wfa.task;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.EmptyFailureTask;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;
import com.soltevo.dfm.protect.task.StorageObjectRefreshTask;
import com.soltevo.dfm.protect.task.WaitForStorageObjectRefreshTask;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;
import com.soltevo.dfm.protect.wfa.WfaJobCompletionHandler;
import com.soltevo.dfm.protect.wfa.WfaProtectionUtils;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.inputmapper.AbstractWorkflowInputMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.util.Assert;

@Named
@RequestScoped
public class WfaTaskHelper {

    private static final SystemLogger logger = SystemLogger.getLogger(WfaTaskHelper.class);

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    @Inject
    private WfaConfigurationJobBuilder wfaConfigurationJobBuilder;

    /**
     * This builds the taskGraph necessary for running the workflow execution tasks necessary
     * for initiating, tracking the workflow and then ordering by event's cluster with a post execution job
     * @param workflowJobRequest - holds information about jobname and worklfow name that the job request would require
     * @param input - information used extensively to initiate the workflow based on the event payload received
     * @param configurationJobId - if the execution of workflow requires cluster discovery for a non managed cluster then the configuration Job
     *                      request for discovering and adding credentials to the DFM Server is executed as taskGraph prior to workflow execution.
     * @return workflow taskgraph
     */

    public TaskGraph getWorkflowTaskGraph(AbstractWorkflowJobRequest workflowJobRequest, WfaWorkflowMapperInput input, String configurationJobId, String url, String trackingUrl, String workflowName) {

        //InfoTask always as part of all workflow executions
        TaskGraph taskGraph = addWorkflowInfoTasks(input);

        // build the push credentials task only if configurationJobId is null
        if (configurationJobId == null) {
            // Credentials are pushed only when no configuration job id is given.
            taskGraph.append(addPushCredentialsTasks(input, workflowJobRequest));
        }

        // add task to execute workflow
        taskGraph.append(addWorkflowExecutionTasks(url, trackingUrl, input, workflowJobRequest, configurationJobId, workflowName));

        //add any additional tasks post workflow execution
        taskGraph.append(workflowJobRequest.getPostWorkflowExecutionTaskGraph(input));

        // execute any post execution job if required
        if(workflowJobRequest.isWfaCacheAcquisitionPostClusterDiscoveryRequired(input)) {
            taskGraph.append(wfaConfigurationJobBuilder.wfaCacheAcquisitionTaskGraph());
        }
        return  taskGraph;
    }

    /**
     * Builds the chained workflow task graph for all given workflow inputs, followed by the cluster refresh tasks.
     * @param workflowInputs all wfa workflow input used for chaining
     * @return WFA chaining task graph
     */
    public TaskGraph getWfaChainingTasks(ImmutableList<WfaWorkflowMapperInput> workflowInputs, String configJobId, String wfaHostName, String wfaHostNum) {
        // Each workflow's graph is appended in input order, so chained workflows run one after
        // another and share a single configuration job id.
        final TaskGraph chainedWorkflowTaskGraph = new TaskGraph();
        for (WfaWorkflowMapperInput input : workflowInputs) {
            final AbstractWorkflowJobRequest workflowRequest = WfaProtectionUtils.getWorkflowJobRequest(input);
            // The same URL is passed as both the execute URL and the tracking URL.
            String url = WfaProtectionUtils.urlStringBuilder(workflowRequest, input.getWfaRequestInfo().getUuid(), "jobs", wfaHostName, wfaHostNum,null);
            chainedWorkflowTaskGraph.append(getWorkflowTaskGraph(workflowRequest, input, configJobId, url, url, input.getWfaRequestInfo().getName()));
        }

        // Refresh tasks are added once, after all workflows, using the union of the clusters every
        // input asks to refresh.
        chainedWorkflowTaskGraph.append(addClusterRefreshTasksIfRequired(workflowInputs));
        return chainedWorkflowTaskGraph;
    }

    //Adds Info about the workflow execution
    TaskGraph addWorkflowInfoTasks(WfaWorkflowMapperInput input) {
        TaskGraph taskGraph = new TaskGraph();
        KeyedResource keyResource = getEventSource(input);
        // A missing event source only drops the info task; the rest of the graph is still built.
        if (keyResource == null) {
            logger.error("Can not add infoTask because event source can not be found");
        } else {
            taskGraph.addTask(new ProtectionInfoTask(String.format("WFA Info Task"),
                    keyResource.getResourceKey()));
        }
        return  taskGraph;
    }

    /**
     * This method is responsible for getting the resource for the Infotask.
     * @param input workflow input
     * @return resource
     */
    public KeyedResource getEventSource(WfaWorkflowMapperInput input) {
        // Without a source resource type, the source object id is looked up as a volume.
        ResourceType sourceObjectResourceType = (input.getSourceResourceType() != null) ? input.getSourceResourceType() : ResourceType.VOLUME;
        // The cast means the entity found must be an AlertResourceObject, or a ClassCastException
        // is thrown.
        AlertResourceObject eventSource = (AlertResourceObject) domainObjectEntityManager.findObjectById(ResourceTypeUtils.toEntityClass(sourceObjectResourceType), input.getSourceObjectId());
        return eventSource;
    }

    /**
     * @param url the url to make the WFA execute workflow call
     * @param trackingUrl the url to make wfa job/tracking url
     * @param workflowJobRequest the basic workflow job request on creating the taskGraph due to dependencies
     * @return TaskGraph which holds all the required execution tasks
     */

    public TaskGraph addWorkflowExecutionTasks(String url, String trackingUrl, WfaWorkflowMapperInput input, AbstractWorkflowJobRequest workflowRequest, String acquisitionJobId, String workflowName) {
        TaskGraph taskGraph = new TaskGraph();
        // The workflow input is serialized once, when the graph is built, not when the task runs.
        String workflowInput = AbstractWorkflowInputMapper.get(input).buildWorkflowInput(input);
        WfaExecuteTask wfaExecuteTask = new WfaExecuteTask(url,workflowInput,input, acquisitionJobId);
        taskGraph.addTask(wfaExecuteTask);
        WfaPlanningProgressTrackingTask wfaPlanningProgressTrackingTask = new WfaPlanningProgressTrackingTask(trackingUrl, workflowName, workflowRequest.getWorkflowProgressTrackingInterval());
        // Planning tracking starts only after the execute task, and execution tracking starts only
        // after planning has finished.
        taskGraph.addTask(wfaPlanningProgressTrackingTask).withPredecessor(wfaExecuteTask);
        final WfaExecutionProgressTrackingTask wfaExecutionProgressTrackingTask = new WfaExecutionProgressTrackingTask(trackingUrl, workflowName, workflowRequest.getWorkflowProgressTrackingInterval());
        taskGraph.addTask(wfaExecutionProgressTrackingTask).withPredecessor(wfaPlanningProgressTrackingTask);
        return taskGraph;
    };

    private TaskGraph addPushCredentialsTasks(final WfaWorkflowMapperInput input, final AbstractWorkflowJobRequest workflowRequest) {
        TaskGraph taskGraph = new TaskGraph();
        // A Set, so each cluster gets only one push task. These tasks have no predecessors among
        // themselves.
        final Set<String> clusterNames = workflowRequest.getClusterNamesForPushingCreds(input);
        for (final String clusterName : clusterNames) {
            taskGraph.addTask(new WfaPushClusterCredsTask(clusterName));
        }
        return taskGraph;
    }

    /**
     * Checks if Cluster Refresh is required, for all wfaWorkflowInputs.
     * Add  Cluster Refresh latch,StorageObjectRefreshTask and WaitForStorageObjectRefreshTask for all the clusters.
     * We can have single or multiple WFA clusters in One Inventory collect.
     */
    public TaskGraph addClusterRefreshTasksIfRequired(final List<WfaWorkflowMapperInput> inputs) {
        TaskGraph refreshTaskGraph = new TaskGraph();
        // A HashSet removes clusters named by more than one input, but the order in which
        // refreshes are added is not fixed.
        final Set<String> refreshClusterSet = Sets.newHashSet();

        for (WfaWorkflowMapperInput input: inputs) {
            // Inputs whose refresh list is empty add no clusters, even when they are flagged as
            // needing a refresh.
            if (input.isClusterRefreshRequired() && !input.getRefreshClusterList().isEmpty()) {
                refreshClusterSet.addAll(input.getRefreshClusterList());
            }
        }

        if (!refreshClusterSet.isEmpty()) {
            Task clusterRefreshlatchOnTask = new EmptyTask("Refresh cluster objects");
            // The latch waits until all predecessors have completed, so refresh starts only after
            // every earlier task ends.
            refreshTaskGraph.addTask(clusterRefreshlatchOnTask)
                    .withTaskGuard(TaskGuards.ALL_PREDECESSORS_COMPLETED);
            for (String clusterName : refreshClusterSet) {
                Cluster cluster = clusterEntityManager.findByNameOrId(new NameOrId(clusterName));
                if (cluster != null) {
                    Task clusterRefreshTask = new StorageObjectRefreshTask(cluster);
                    refreshTaskGraph
                            .addTask(clusterRefreshTask)
                            .withPredecessor(clusterRefreshlatchOnTask);
                    refreshTaskGraph
                            .addTask(new WaitForStorageObjectRefreshTask(NamedResourceReference.forObject(cluster)))
                            .withPredecessor(clusterRefreshTask);
                } else {
                    // An unknown cluster name adds a task that fails on purpose, so the job
                    // reports the missing cluster instead of skipping it.
                    refreshTaskGraph
                            .addTask(new EmptyFailureTask("Cluster not found", String.format("Cluster object for cluster name %s not found", clusterName)))
                            .withPredecessor(clusterRefreshlatchOnTask);
                }
            }
        }
        return refreshTaskGraph;

    }

    /**
     * Adds the task graph to the job and motifies the jobEngine of it submission and returns the respective jobId
     *
     * @param workflowJobRequest - holds information about jobname and worklfow name that the job request would require
     * @param input - information used extensively to initiate the workflow based on the event payload received
     * @param configurationJobId - if the execution of workflow requires cluster discovery for a non managed cluster then the configuration Job
     *                        request for discovering and adding credentials to the DFM Server is executed as taskGraph prior to workflow execution.
     * @param url - wfa endpoint url
     * @return the created and submitted workflow job ID.
     */
    public String createAndSubmitJob(AbstractWorkflowJobRequest workflowJobRequest, String url, String trackingUrl, WfaWorkflowMapperInput input,
                                     String configurationJobId, String workflowName) {
        // The job type is checked before the graph is built, so a missing type stops the call
        // before any task is created.
        Assert.notNull(workflowJobRequest.getJobType(input), "jobType must not be null");

        // Get the taskGraph
        final TaskGraph taskGraph = getWorkflowTaskGraph(workflowJobRequest, input, configurationJobId, url, trackingUrl, workflowName);
        //Cluster refresh tasks post workflow execution
        taskGraph.append(addClusterRefreshTasksIfRequired(Lists.newArrayList(input)));

        // Submit the job
        return submitWfaJob(workflowJobRequest.getJobName(input), workflowJobRequest.getJobType(input),
                JobCategory.PUBLIC, taskGraph);
    }


    /**
     * Adds the task graph to the job and motifies the jobEngine of it submission and returns the respective jobId
     * @param wfaJobName - specific to the workflow to be ran, this helps to identify what type of workflow job is listed out in the job list view on the UI
     * @param wfaJobType - specific to the type of the workflow
     * @param wfaJobCategory - category of the job
     * @param wfaTaskGraph - originally built run-time during rhe submission of the job containing all the relevent tasks required for this job to be execute
     * @return jobID of job just submitted
     */

    public String submitWfaJob(String wfaJobName, JobType wfaJobType, final JobCategory wfaJobCategory, TaskGraph wfaTaskGraph) {
        final Job job = jobEngine.submit(new Job(wfaJobName, wfaJobType, wfaJobCategory, wfaTaskGraph)
                .withCompletionHandler(new WfaJobCompletionHandler()),
                jobTaskFailedListener);

        // register job abortion listener and handler for potential job abortion
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
        return job.getID().getRawID();
    }
}
