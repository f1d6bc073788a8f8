/*
 * Loads task rows from the injected live-list service, with single selection and first-row
 * auto-selection turned on. Each selection change is reported as a task id to the callbacks set
 * through setChangeListener.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.soltevo.dfm.webui.shared.dto.job.TaskGridDto;
import com.soltevo.dfm.webui.shared.service.job.TaskGridLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.handler.stringid.ServiceLiveListHandler;

import javax.inject.Inject;

public class TaskGridHandler extends ServiceLiveListHandler<TaskGridDto, TaskGridView, TaskGridLiveListServiceAsync> {

    private JobDetailsPresenterCallbacks callbacks;

    @Inject public TaskGridHandler(final TaskGridLiveListServiceAsync service) {
        setService(service);
        setSingleSelection(true);
        setAutoSelectFirstRow(true);
    }
    
    /**
     * Does nothing until a listener has been set. An empty selection is reported as a null id.
     */
    @Override
    public void onSelectionChanged() {
        if (callbacks != null) {
            TaskGridDto task = getFirstSelectedItem();
            callbacks.onTaskSelectionChange(task == null ? null : task.getId());
        }
    }
    
    public void setChangeListener(final JobDetailsPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
