package com.soltevo.dfm.job.opsmgr;

import com.soltevo.dfm.job.Task;

/**
 * Interface of a Task that wishes to produce TaskReport.
 * 
 */
public interface ReportableTask extends Task {

    /**
     * Reports the outcome of this task; the shape of the report is up to the task.
     */
    TaskReport getTaskReport();

}
