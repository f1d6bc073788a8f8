package com.soltevo.dfm.protect.wfa;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract Workflow job create request
 * Provides abstract methods to get the request URL and request type
 *
 */
public abstract class AbstractWorkflowJobRequest implements Serializable {
    /**
     * Returns rest URI end point of WFA workflow request
     *
     * @param wfaUUID UUID of Workflow job
     * @param urlSuffix URL end point
     * @return rest URI end point of WFA workflow request
     */
    public abstract String getUrl(String wfaUUID, String urlSuffix);

    /**
     * Returns the request type for respective request
     *
     * @return the request type for respective request
     */
    public abstract WfaRequestType getRequestType();

    /**
     * Returns job type of the workflow job
     *
     * @return JobType instance
     */
    public JobType getJobType() {
        // return null - default
        return null;
    }

    /**
     * Returns job type of the workflow job
     *
     * @return JobType instance
     */
    public JobType getJobType(WfaWorkflowMapperInput input) {
        // Subclasses that override only the no-argument getJobType get it here, so callers can
        // always pass the input.
        return getJobType();
    }

    /**
     * Get job name of the workflow job
     *
     * @param input WfaWorkflowMapperInput instance
     * @return String representing workflow job name
     */
    public String getJobName(WfaWorkflowMapperInput input) {
        // return null - default
        return null;
    }

    /**
     * Adds query string parameters (optional)
     *
     * @param urlBuilder StringBuilder instance
     * @param queryParams Map of query parameters
     * @throws UnsupportedEncodingException
     */
    public void addUrlQueryString(StringBuilder urlBuilder, Map<String, List<String>> queryParams) throws
            UnsupportedEncodingException {
        // do nothing;
    }

    /**
     * Get WfaQueryMapperInput instance
     *
     * @param input WfaWorkflowMapperInput instance
     * @return WfaQueryMapperInput instance
     */
    public WfaQueryMapperInput getQueryInputToCheckAcquisition(WfaWorkflowMapperInput input) {
        // return null - default
        return null;
    }

    /**
     * Get cluster names to push credential
     *
     * @param input WfaWorkflowMapperInput instance
     * @return Set of cluster names on which credential should be pushed
     */
    public Set<String> getClusterNamesForPushingCreds(WfaWorkflowMapperInput input) {
        // A fresh mutable empty set, so by default no cluster credentials are pushed before the
        // workflow runs.
        return Sets.newHashSet();
    }

    /**
     * Get the job progress tracking interval
     *
     * @return time to wait between 2 invocations of progress tracking task
     */
    public long getWorkflowProgressTrackingInterval() {
        // Default polling interval of 30 seconds (30 * 1000 ms); subclasses shorten it for quicker
        // workflows.
        return 30 * 1000L;
    }

    /**
     * Returns Task graph for post workflow execution
     *
     * @param input WfaWorkflowMapperInput instance
     * @return task graph for post workflow execution
     */
    public TaskGraph getPostWorkflowExecutionTaskGraph(WfaWorkflowMapperInput input) {
        // An empty graph means nothing runs after the workflow unless a subclass adds tasks.
        return new TaskGraph();
    }

    /**
     * flag to check if datasource acquisition required post cluster discovery
     *
     * @param input WfaWorkflowMapperInput instance
     * @return true if required else false
     */
    public boolean isWfaCacheAcquisitionPostClusterDiscoveryRequired(WfaWorkflowMapperInput input) {
        // By default the WFA cache is not re-acquired after a cluster is discovered.
        return false;
    }
}
