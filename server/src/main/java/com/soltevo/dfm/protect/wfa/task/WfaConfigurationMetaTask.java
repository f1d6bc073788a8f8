/*
 * Builds a task graph of preparatory WFA steps for a list of workflow inputs. The graph holds at
 * most one cache-acquisition subgraph plus one credential-push task per distinct cluster name. For
 * each input it uses the request given to the constructor, or, when that is null, the request
 * derived from the input's mapper. A non-null acquisition-check query whose filter run returns no
 * rows causes the acquisition subgraph to be appended. The graph exists only after execute, so
 * getTaskGraph returns null before then.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.job.MetaTask;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.WfaConfigurationJobBuilder;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.dto.WfaQueryMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.inputmapper.AbstractWorkflowInputMapper;
import com.soltevo.dfm.protect.wfa.response.WfaFilterExecutionResponse;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

public class WfaConfigurationMetaTask implements MetaTask {

    @Inject
    private transient WfaDataAccessService wfaDataAccessService;

    @Inject
    private transient WfaConfigurationJobBuilder wfaConfigurationJobBuilder;

    private List<WfaWorkflowMapperInput> workflowInputs;
    /**
     * May be null; execute then derives a per-input request through AbstractWorkflowInputMapper.
     */
    private AbstractWorkflowJobRequest workflowRequest;

    private TaskGraph taskGraph;

    public WfaConfigurationMetaTask(List<WfaWorkflowMapperInput> workflowInputs,
            AbstractWorkflowJobRequest workflowRequest) {
        super();
        this.workflowInputs = workflowInputs;
        this.workflowRequest = workflowRequest;
    }

    @Override
    public String getName() {
        return "wfa.configuration.meta.task";
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_WFA_CONFIGURATION_METATASK.localize();
    }

    @Override
    @Transactional
    public void execute() {
        // A fresh graph on every call keeps a repeated execute from piling tasks onto an older
        // graph.
        taskGraph = new TaskGraph();
        // The set removes duplicate cluster names across inputs. For example, two inputs that both
        // name cluster c1 yield a single push task.
        Set<String> clusterNamesForPushCreds = Sets.newHashSet();
        // Guards against appending the acquisition subgraph more than once when several inputs
        // need it.
        boolean acquisitionTasksAdded = false;
        for (WfaWorkflowMapperInput input : workflowInputs) {
            AbstractWorkflowJobRequest inputWorkflowRequest = workflowRequest;
            if (inputWorkflowRequest == null) {
                inputWorkflowRequest = AbstractWorkflowInputMapper.get(input).getWorkflowJobRequest();
            }

            clusterNamesForPushCreds.addAll(inputWorkflowRequest.getClusterNamesForPushingCreds(input));

            // The filter query is evaluated before the flag, so it still runs for each later input
            // even after the subgraph has been added.
            if (isWfaCacheAcquisitionRequired(inputWorkflowRequest.getQueryInputToCheckAcquisition(input))
                    && !acquisitionTasksAdded) {
                taskGraph.append(wfaConfigurationJobBuilder.wfaCacheAcquisitionTaskGraph());
                acquisitionTasksAdded = true;
            }
        }

        // Push tasks are added only after the loop, once every acquisition decision is made.
        // HashSet iteration gives no fixed order among clusters.
        for (String clusterName : clusterNamesForPushCreds) {
            taskGraph.addTask(new WfaPushClusterCredsTask(clusterName));
        }
    }

    @Override
    public TaskGraph getTaskGraph() {
        return this.taskGraph;
    }

    /**
     * Returns true only when a check query exists and its filter execution returns no rows. A null
     * query means no acquisition is needed.
     */
    private boolean isWfaCacheAcquisitionRequired(WfaQueryMapperInput input) {
        if (input != null) {
            WfaFilterExecutionResponse queryResponse = wfaDataAccessService.executeFilters(input);
            if (CollectionUtils.isEmpty(queryResponse.getFilterResults().getRows())) {
                return true;
            }
        }
        return false;
    }
}
