package com.soltevo.dfm.webui.shared.service.job;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;

import java.util.List;
import java.util.Set;

/**
 * Synchronous GWT RPC contract for jobs and tasks; every method must have a matching method in
 * JobDataServiceAsync with an added AsyncCallback.
 */
public interface JobDataService extends RemoteService {

	// retrieves the list of task messages for a task id
	List<TaskMessageDto> fetchTaskMessages(String taskId);

	// retrieves the list of task details for a task id
	Set<TaskDetailProperty> fetchTaskDetails(String taskId);

	// abort job
	void abortJob(String jobId);

	// resume wfa paused job
	void resumeWfaJob(String jobId);

	// retrieves job based on job id
    JobGridDto fetchJob(String jobId);

    // retrieves job status based on job id
    JobStatusDto fetchJobStatus(String jobId);

}
