/*
 * Schedules a history analysis job for the object type named in the request, using the injected
 * manager, and returns an empty response.
 */
package com.soltevo.dfm.apihandler.test;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.test.TestRunHistoryAnalysisJobRequest;
import com.soltevo.dfm.api.test.TestRunHistoryAnalysisJobResponse;
import com.soltevo.dfm.da.history.analysis.HistoryAnalysisJobManager;

import jakarta.inject.Inject;

class TestRunHistoryAnalysisJob implements APIHandler<TestRunHistoryAnalysisJobRequest, TestRunHistoryAnalysisJobResponse>
{
	/**
	 * This is set by the container, not by a constructor, so handleRequest needs an injected
	 * instance.
	 */
	@Inject
	private HistoryAnalysisJobManager jobManager;
	
	@Override
	public TestRunHistoryAnalysisJobResponse handleRequest(TestRunHistoryAnalysisJobRequest request)
	{
		jobManager.schedule(request.getObjectType());
		return new TestRunHistoryAnalysisJobResponse();
	}
}
