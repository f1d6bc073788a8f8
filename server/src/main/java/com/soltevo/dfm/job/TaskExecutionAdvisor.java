/*
 * Wraps a task's execute invocation, returning the invocation to run in its place.
 */
package com.soltevo.dfm.job;

public interface TaskExecutionAdvisor {

    TaskExecuteInvocation applyAdvice(TaskExecuteInvocation action);

}
