/*
 * Loads a job and its tasks into the details view. setJobId clears the task panels and the
 * summary, then fetches the job; on success it fills the summary and reloads the task grid. The
 * view reports task selection through onTaskSelectionChange, which fetches that task's messages
 * and details in parallel. The refresh button reruns setJobId for the current job, and a sequence
 * number raised on every reset makes late task responses from an earlier selection or job get
 * dropped.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;
import com.soltevo.dfm.webui.shared.service.job.JobDataServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class JobDetailsPresenter implements JobDetailsPresenterCallbacks {

    private JobDetailsView detailsView;
    private JobDataServiceAsync service;
    private String currentJobId;
    /**
     * Raised by each reset; task callbacks capture it when the request is sent and ignore their
     * result if it has changed since.
     */
    private int taskRequestSeq;

    @Inject
    public JobDetailsPresenter(final JobDetailsView detailsView, JobDataServiceAsync service) {
        this.detailsView = detailsView;
        this.service = service;

        detailsView.setChangeListener(this);
        detailsView.setOnRefreshCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Refresh reuses the full load path with the stored id, so it also clears the task
                // panels.
                setJobId(currentJobId);
            }
        });
    }

    public void setJobId(String id) {
        this.currentJobId = id;
        resetTaskPanels();
        detailsView.resetJobSummaryPanel();
        service.fetchJob(id, new NwfAsyncCallback<JobGridDto>(detailsView.getJobSummaryBusyPresenterWithId()) {
            @Override
            public void onSuccess(JobGridDto result) {
                detailsView.updateJobSummaryPanel(result);
                // The grid reloads only after the summary is filled, so the job data is in place
                // before tasks load.
                detailsView.refresh();
            }
        });
    }

    public void setDefaultCriteriaList(CriteriaList defaultCriteriaList) {
        detailsView.setDefaultCriteriaList(defaultCriteriaList);
    }

    public Widget getView() {
        return detailsView.asWidget();
    }

    @Override
    public void onTaskSelectionChange(String taskId) {
        resetTaskPanels();
        // A null or empty id clears both panels and fetches nothing.
        if (taskId != null && !taskId.isEmpty()) {
            final int requestSeq = taskRequestSeq;
            service.fetchTaskMessages(taskId, new NwfAsyncCallback<List<TaskMessageDto>>(detailsView.getTaskMessagesBusyPresenterWithId()) {
                @Override
                public void onSuccess(List<TaskMessageDto> result) {
                    // Example: selecting task A captures 1, then selecting B raises the counter to
                    // 2, so A's late reply sees 1 != 2 and is discarded.
                    if (requestSeq != taskRequestSeq) {
                        return;
                    }
                    detailsView.updateTaskMessages(result);
                }
            });

            service.fetchTaskDetails(taskId, new NwfAsyncCallback<Set<TaskDetailProperty>>(detailsView.getTaskDetailsBusyPresenterWithId()) {
                @Override
                public void onSuccess(Set<TaskDetailProperty> result) {
                    if (requestSeq != taskRequestSeq) {
                        return;
                    }
                    detailsView.updateTaskDetails(result);
                }
            });
        }
    }

    private void resetTaskPanels() {
        taskRequestSeq++;
        detailsView.updateTaskMessages(Collections.<TaskMessageDto> emptyList());
        detailsView.updateTaskDetails(Collections.<TaskDetailProperty> emptySet());
    }

}
