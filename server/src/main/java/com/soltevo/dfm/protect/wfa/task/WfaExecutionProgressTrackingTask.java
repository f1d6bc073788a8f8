/*
 * Tracks a running WFA workflow job by handling each status response passed to
 * processWfaJobStatus. It turns command progress into task messages and collects the workflow's
 * return and input parameters as task outputs. On the first call it fetches the job's command list
 * from the server's REST executions endpoint and caches it as a map from command index, held as a
 * string, to command text. While the job is unfinished, it logs each newly reached command once,
 * using lastCommandIndex as a high-water mark, and then raises RetryException. A failed, canceled
 * or obsolete job records outputs, logs pending commands and fails with a ProtectionTaskException.
 * Any other finished status logs the remaining commands and records outputs.
 */
package com.soltevo.dfm.protect.wfa.task;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.net.UrlUtils;
import com.soltevo.dfm.job.RetryException;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.ProtectionTaskException;
import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;
import com.soltevo.dfm.protect.wfa.WfaProtectionUtils;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.response.CommandExecutionsListResponse;
import com.soltevo.dfm.protect.wfa.response.WfaResponseKeyValuePair;
import com.soltevo.dfm.protect.wfa.response.WorkflowProgressTrackingResponse;

import jakarta.inject.Inject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Duration;
import org.springframework.http.HttpMethod;

/**
 * Task to extract workflow execution result from WFA job execution
 *
 */
public class WfaExecutionProgressTrackingTask extends WfaProgressTrackingTask {

    /**
     * Maps keyed by workflow name, each holding that workflow's key/value pairs. Entries already
     * present are kept, because addTaskOutput only adds or replaces this workflow's entry.
     */
    @TaskInput(requireSuccessfulPredecessors = false)
    private Map<String, Map<String, String>> workflowReturnParameters;

    @TaskInput(requireSuccessfulPredecessors = false)
    private Map<String, Map<String, String>> workflowInputParameters;

    @Inject
    private transient TaskMessageLogger messageLogger;

    /**
     * Starts at -1 so that a first reported index of 0 is logged by addTaskMessage.
     */
    private int lastCommandIndex = -1;

    /**
     * Set only after a successful fetch, so a failed fetch is attempted again on the next poll.
     */
    private boolean haveCommandList;

    /**
     * Keys are decimal index strings such as "0" and "3".
     */
    private Map<String, String> commandMap;

    /**
     * The polling interval is used below as the Joda Duration, in milliseconds, for every
     * RetryException.
     */
    public WfaExecutionProgressTrackingTask(String url, String workflowName, long pollingInterval) {

        super(url, workflowName, pollingInterval);

    }

    @Override
    public String getName() {
        return String.format("track.workflow.execution.progress");
    }

    @Override
    public String getDescription() {

        return MsgKey.TASK_DESCRIPTION_WFA_JOB_EXECUTION_PROGRESS_TRACKING.localize(workflowName);
    }

    @Override
    protected void processWfaJobStatus(WorkflowProgressTrackingResponse progressResponse, String url) {

        if (!haveCommandList) {
            try {
                URL urlObject = new URL(wfaUrl);
                String commandListUrl = UrlUtils.encodeAndFormat("https://%s:%s/rest", urlObject.getHost(),
                        urlObject.getPort())
                        + String.format("/workflows/executions/%s", wfaJobId);
                CommandExecutionsListResponse commandResponse = wfaRestService.connectAndSubmitRequest(commandListUrl,
                        HttpMethod.GET, String.format("Command list for WFA job %s", wfaJobId), null,
                        CommandExecutionsListResponse.class);
                commandMap = commandResponse.getCommandExecutionArgByIndex();
                haveCommandList = true;

            } catch (MalformedURLException e1) {
                logger.error(e1.getMessage());
                throw new ProtectionWorkflowExecutionException(e1);

            } catch (ProtectionWorkflowExecutionException e) {

                logger.warn(e.getMessage());
                // A "NoObjectFoundException" in the message is treated as temporary and retried
                // after the polling interval. Every other fetch failure is rethrown.
                if (StringUtils.contains(e.getMessage(), "NoObjectFoundException")) {
                    throw new RetryException(new Duration(pollingInterval), e);
                }
                throw e;
            }
        }

        int currentCommandIndex = 0;

        // Failure statuses are handled before the unfinished check, because these end the task.
        if (progressResponse.getJobStatus() == WfaJobStatusEnum.FAILED
                || progressResponse.getJobStatus() == WfaJobStatusEnum.CANCELED
                || progressResponse.getJobStatus() == WfaJobStatusEnum.OBSOLETE) {

            // Outputs are recorded before any exception, so the parameters are kept even when the
            // job fails.
            addTaskOutput(progressResponse);

            if (progressResponse.getCurrentCommandIndex() == null) {
                logger.error(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize("Current Command index is null"));
                throw new ProtectionTaskException(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize("Current Command index is null"));
            }

            // parseInt throws NumberFormatException if the index is not a decimal number.
            currentCommandIndex = Integer.parseInt(progressResponse.getCurrentCommandIndex());

            // lastCommandIndex is not advanced here, because every path below ends with an
            // exception.
            if (currentCommandIndex > lastCommandIndex) {
                addTaskMessage(currentCommandIndex);
            }
            String errorMessage = progressResponse.getErrorMessage();
            logger.error(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize(errorMessage));

            // The cancel message omits the WFA error text.
            if (progressResponse.getJobStatus() == WfaJobStatusEnum.CANCELED) {
                throw new ProtectionTaskException(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR_CANCELED.localize());
            }

            if (WfaProtectionUtils.isMessageNeedToTrimEndingPeroid(errorMessage)) {
                throw new ProtectionTaskException(
                        MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR_MESSAGE_TRIMMED.localize(errorMessage));
            }

            throw new ProtectionTaskException(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize(errorMessage));

        } else if (!WfaJobStatusEnum.isJobFinished(progressResponse.getJobStatus())) {

            // An unfinished job with no current command yet is polled again without logging
            // anything.
            if (StringUtils.isEmpty(progressResponse.getCurrentCommandIndex())) {
                throw new RetryException(new Duration(pollingInterval));
            }

            if (progressResponse.getCurrentCommandIndex() == null) {
                logger.error(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize("Current Command index is null"));
                throw new ProtectionTaskException(MsgKey.PROTECTION_WORKFLOW_EXECUTION_ERROR.localize("Current Command index is null"));
            }

            currentCommandIndex = Integer.parseInt(progressResponse.getCurrentCommandIndex());

            // For example, with last=2 and current=5, commands 3, 4 and 5 are logged and last
            // becomes 5. A repeated index of 5 only writes a debug line.
            if (currentCommandIndex > lastCommandIndex) {

                addTaskMessage(currentCommandIndex);
                lastCommandIndex = currentCommandIndex;
            } else {
                logger.debug(MsgKey.PROTECTION_WORKFLOW_EXECUTE_COMMAND
                        .localize(MsgKey.PROTECTION_WORKFLOW_EXECUTE_COMMAND
                                .localize(commandMap.get(Integer.toString(currentCommandIndex)))));
            }
            // An unfinished job always ends this call with a retry, whether or not new commands
            // were logged.
            throw new RetryException(new Duration(pollingInterval));

        } else {
            // The final index is taken as the map size minus one. For example, with 6 commands and
            // last=3, commands 4 and 5 are logged.
            addTaskMessage(commandMap.size() - 1);
            logger.debug(String.format("Workflow %s execution completed successfully", wfaJobId));
            addTaskOutput(progressResponse);
        }
    }

    /**
     * Logs every index from lastCommandIndex+1 through the given index, inclusive. Missing or
     * empty command texts get no task message but still get a debug line. The caller decides
     * whether to advance lastCommandIndex.
     */
    private void addTaskMessage(int currentCommandIndex) {

        for (int index = lastCommandIndex + 1; index <= currentCommandIndex; index++) {

            if (!StringUtils.isEmpty(commandMap.get(Integer.toString(index)))) {
                messageLogger.info(MsgKey.PROTECTION_WORKFLOW_EXECUTE_COMMAND.localize(commandMap.get(Integer
                        .toString(index))));
            }
            logger.debug(String.format("Command name : %s at index %d", commandMap.get(Integer.toString(index)), index));
        }
    }

    private void addTaskOutput(WorkflowProgressTrackingResponse response) {
        if (workflowReturnParameters == null) {
            workflowReturnParameters = Maps.newHashMap();
        }
        Map<String, String> returnParameters = Maps.newHashMap();
        // If the response repeats a key, the later value wins.
        for (WfaResponseKeyValuePair parameter : response.getWorkflowReturnParameters()) {
            returnParameters.put(parameter.getKey(), parameter.getValue());
            logger.debug(String.format("Workflow return parameter is:  Key = '%s'   Value = '%s'", parameter.getKey(),
                    parameter.getValue()));
        }

        // Replaces any earlier entry for this workflow name, while entries for other workflows
        // stay as they are.
        workflowReturnParameters.put(workflowName, returnParameters);

        if (workflowInputParameters == null) {
            workflowInputParameters = Maps.newHashMap();
        }
        Map<String, String> inputParemeters = Maps.newHashMap();
        for (WfaResponseKeyValuePair parameter : response.getWorkflowInputValues()) {
            inputParemeters.put(parameter.getKey(), parameter.getValue());
            logger.debug(String.format("Workflow Input parameter is:  Key = '%s'   Value = '%s'", parameter.getKey(),
                    parameter.getValue()));
        }
        workflowInputParameters.put(workflowName, inputParemeters);
    }

    /**
     * Both getters are published as task outputs and return null if addTaskOutput never ran.
     */
    @TaskOutput
    public Map<String, Map<String, String>> getWorkflowReturnParameters() {
        return workflowReturnParameters;
    }

    @TaskOutput
    public Map<String, Map<String, String>> getWorkflowInputParameters() {
        return workflowInputParameters;
    }
}
