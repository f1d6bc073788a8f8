/*
 * Client-side GWT RPC counterpart of JobDataService: each method mirrors a synchronous one, adds
 * an AsyncCallback last, returns at once and later passes the result or failure to the callback.
 */
package com.soltevo.dfm.webui.shared.service.job;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;

import java.util.List;
import java.util.Set;

public interface JobDataServiceAsync {

	void fetchTaskMessages(String jobId, AsyncCallback<List<TaskMessageDto>> callback);

	void fetchTaskDetails(String jobId, AsyncCallback<Set<TaskDetailProperty>> callback);

	/**
	 * Void callbacks only signal completion or failure.
	 */
	void abortJob(String jobId, AsyncCallback<Void> callback);

	void resumeWfaJob(String jobId, AsyncCallback<Void> callback);

	void fetchJob(String jobId, AsyncCallback<JobGridDto> callback);

	void fetchJobStatus(String jobId, AsyncCallback<JobStatusDto> callback);

}
