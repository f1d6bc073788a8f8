/*
 * Callback receiving a job and the ID of the task that failed in it.
 */
package com.soltevo.dfm.job;

import com.soltevo.dfm.common.Identifier;

public interface TaskFailedListener {

    void onFailure(Job job, Identifier<Task> taskID);
}
