/*
 * Handles a job refused by the thread pool: it releases the session's 7-Mode/C-Mode controller
 * lock and marks the job REJECTED. If storing REJECTED fails, it logs the failure and falls back
 * to ABORTED, logging again if that write also fails.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.session.util.TransitionLocks;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionRejectedExecutionHandler implements RejectedExecutionHandler {

	private static final Logger LOGGER = LoggerFactory.getLogger(TransitionRejectedExecutionHandler.class);

	@Override
	public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {

		// Assumes every runnable given to the pool is an AbstractJob; any other type would throw
		// ClassCastException.
		AbstractJob job = (AbstractJob)runnable;
		try {
			// The lock is released before the status write, so a failure while storing REJECTED
			// does not leave the lock held.
			TransitionLocks.release7ModeCModeControllerLock(job.getTransitionSessionName());
			job.setJobStatus(JobInfo.JobStatus.REJECTED);
		} catch (JobManagerException e) {
			LOGGER.error("Setting Job status as REJECTED failed for " +
					 "operation '" + job.getTransitionOperation() + "'. " +
					 "UUID generated for job is '" + job.getUniqueId() + "', " +
					 "transition project name '" + job.getTransitionSessionName() + "'", e);
			try {
				job.setJobStatus(JobInfo.JobStatus.ABORTED);
			} catch (JobManagerException e1) {
				LOGGER.error("Setting Job status as ABORTED failed", e1);
			}
		}
	}
}
