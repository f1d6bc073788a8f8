/*
 * Puts the job's session name and its operation name into the SLF4J MDC under project-name and
 * operation-name, so log lines written during the job carry them.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.session.util.SessionUtil;

import org.slf4j.MDC;

public final class TransitionJobLoggingBeforeExecHandler implements TransitionJobActionHandler {

	@Override
	public void handle(JobInfo jobInfo) {

		MDC.put("project-name", jobInfo.getSessionName());
		MDC.put("operation-name", SessionUtil.getTransitionOperationStr(jobInfo.getTransitionOp()));

	}

}
