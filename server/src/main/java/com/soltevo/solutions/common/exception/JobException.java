/*
 * Wraps a failed job's cause with a separate, settable failure message.
 */
package com.soltevo.solutions.common.exception;

/**
 * Exception class to summarize a Job Failure
 */
public class JobException extends Exception {
	private String failureMessage;

	public JobException(String message, Throwable cause) {
		// Only the cause reaches Exception, so getMessage() returns the cause's toString(), not
		// the failure message.
		super(cause);
		this.failureMessage = message;
	}

	public String getFailureMessage() {
		return failureMessage;
	}

	public void setFailureMessage(String failureMessage) {
		this.failureMessage = failureMessage;
	}
}
