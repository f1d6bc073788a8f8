/*
 * Base for beans that are injected into tasks and receive their owning task's ID through the
 * package-private setter.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;

abstract class TaskInjectedBeanWithTaskId {
	protected Identifier<Task> taskId;
	
	void setTaskId(Identifier<Task> taskId) {
		this.taskId = taskId;
	}
}
