/*
 * Removes the project-name and operation-name keys that the before-exec handler put into the SLF4J
 * MDC.
 */
package com.soltevo.transition.jobmanager;

import org.slf4j.MDC;

public final class TransitionJobLoggingAfterExecHandler implements TransitionJobActionHandler {

	@Override
	public void handle(JobInfo jobInfo) {

		MDC.remove("project-name");
		MDC.remove("operation-name");

	}

}
