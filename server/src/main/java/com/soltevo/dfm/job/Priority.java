package com.soltevo.dfm.job;

import com.soltevo.dfm.workqueue.WorkItemTag;

/**
 * The priority of a task: the tag its ready work item is queued under. The job queue dequeues the
 * tags by weight (JobConfiguration), so foreground tasks go first most often.
 */
public enum Priority implements WorkItemTag {
    FOREGROUND,
    BACKGROUND_HIGH,
    BACKGROUND_MEDIUM,
    BACKGROUND_LOW
}
