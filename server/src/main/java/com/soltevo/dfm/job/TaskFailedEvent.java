/*
 * Multicast event carrying a job and the ID of its failed task. Both fields are final and are set
 * only through the package-private constructor.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.core.event.multicast.MulticastEvent;

class TaskFailedEvent implements MulticastEvent {

    private final Job job;
    private final Identifier<Task> taskId;

    TaskFailedEvent(Job job, Identifier<Task> taskId) {
        this.job = job;
        this.taskId = taskId;
    }

    Job getJob() {
        return job;
    }

    Identifier<Task> getTaskId() {
        return taskId;
    }
}
