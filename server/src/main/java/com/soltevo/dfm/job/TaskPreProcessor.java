package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;

/**
 * Task Pre Processor services get called on a Task within a Job 
 * before it gets executed.
 */
interface TaskPreProcessor {

	/**
	 * Service that gets executed on a task before the task is executed.
	 * 
	 * @param job execution context
	 * @param taskID task to execute
	 */
	void process(Job job, Identifier<Task> taskID);
	
}
