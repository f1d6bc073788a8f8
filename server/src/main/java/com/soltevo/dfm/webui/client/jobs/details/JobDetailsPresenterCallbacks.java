/*
 * Receives task selection changes from the job details grid.
 */
package com.soltevo.dfm.webui.client.jobs.details;

public interface JobDetailsPresenterCallbacks {
    void onTaskSelectionChange(String taskId);
}
