/*
 * Handles job completion through the default handler, which uses
 * FailOnAnyErrorJobStatusDeterminer, and also cancels the remote workflow job when a job is
 * aborted. handleCompletion runs the default completion first and then looks for a WfaExecuteTask
 * in the job's task graph. If there is one and the job is ABORTED or ABORTING, it POSTs a cancel
 * request built from that task's workflow URL and remote job id.
 */
package com.soltevo.dfm.protect.wfa;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.job.DefaultJobCompletionHandler;
import com.soltevo.dfm.job.FailOnAnyErrorJobStatusDeterminer;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.protect.wfa.response.WorkflowExecuteResponse;
import com.soltevo.dfm.protect.wfa.task.WfaExecuteTask;

import jakarta.inject.Inject;

import org.springframework.http.HttpMethod;

public class WfaJobCompletionHandler extends DefaultJobCompletionHandler {

	@Inject
	private transient WfaRestService wfaRestService;
	
	private static final SystemLogger logger = SystemLogger.getLogger(WfaJobCompletionHandler.class);

	public WfaJobCompletionHandler() {
		super(new FailOnAnyErrorJobStatusDeterminer());
	}

	@Override
	public void handleCompletion(Job job) {
		super.handleCompletion(job);
		WfaExecuteTask wfaExecuteTask = findWfaExecuteTask(job);
		if (wfaExecuteTask != null
				&& (job.getStatus().equals(JobStatus.ABORTED) || job
						.getStatus().equals(JobStatus.ABORTING))) {
			abortWfaJob(wfaExecuteTask);
		}
	}

	/**
	 * Returns the first WfaExecuteTask in the graph's node iteration order, or null when the job
	 * has none; a later task of that type is not cancelled.
	 */
	private WfaExecuteTask findWfaExecuteTask(Job job) {
		TaskGraph taskGraph = job.getTaskGraph();
		for (TaskNode taskNode : taskGraph.getTaskNodes()) {
			Task task = taskNode.getTask();
			if (task instanceof WfaExecuteTask) {
				return (WfaExecuteTask) task;
			}
		}
		return null;
	}

	public void abortWfaJob(WfaExecuteTask wfaExecuteTask)  {
		String wfaJobId = wfaExecuteTask.getWfaJobId();
		// For workflow URL W and remote job id 42, the request goes to W/42/cancel with an empty
		// body.
		String workflowUrl = wfaExecuteTask.getWfaWorkflowUrl() + "/"
				+ wfaJobId + "/cancel";
		logger.trace("The workflowUrl in WFAJobhandler is %s", workflowUrl);
		wfaRestService.connectAndSubmitRequest(workflowUrl, HttpMethod.POST,
				"Cancel WFA Job", "", WorkflowExecuteResponse.class);
	}
}
