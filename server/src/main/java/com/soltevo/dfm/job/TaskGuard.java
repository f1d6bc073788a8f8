/*
 * Decides from a task node and its graph whether the task becomes ready, stays unready or is
 * skipped.
 */
package com.soltevo.dfm.job;

import java.io.Serializable;

public interface TaskGuard extends Serializable {

    enum TaskAction {READY, UNREADY, SKIP}

    String getName();

    TaskAction determineTaskAction(TaskNode taskNode, TaskGraph taskGraph);
}
