/*
 * Defines a named, described unit of job work whose execute may fail with a JobException.
 */
package com.soltevo.solutions.common.job;

import com.soltevo.solutions.common.exception.JobException;

public interface JobTask {
	String getName();
	String getDescription();
	void execute() throws JobException;
}
