package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.job.Task;

/**
 * Represent a task responsible to manage protection operations (ex. backup data).
 */
public interface ProtectionTask extends Task {
}
