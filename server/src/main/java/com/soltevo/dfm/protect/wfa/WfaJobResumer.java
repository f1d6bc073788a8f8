/*
 * Contract for resuming a remote workflow job from a job id.
 */
package com.soltevo.dfm.protect.wfa;

public abstract interface WfaJobResumer {
	public abstract String resumeWfaJob(String UMJobId);
}
