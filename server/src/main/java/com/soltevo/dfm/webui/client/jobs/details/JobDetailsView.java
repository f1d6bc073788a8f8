/*
 * Contract between the job details presenter and its page. Its methods clear and fill the summary
 * and task panels, wire the selection and refresh callbacks, reload the grid, and hand out busy
 * presenters for each asynchronous load.
 */
package com.soltevo.dfm.webui.client.jobs.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.dfm.webui.shared.dto.job.TaskMessageDto;
import com.soltevo.dfm.webui.shared.job.TaskDetailProperty;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Collection;
import java.util.Set;

public interface JobDetailsView extends IsWidget {

    void resetJobSummaryPanel();

    void updateJobSummaryPanel(JobGridDto job);

    void setDefaultCriteriaList(CriteriaList defaultCriteriaList);

    void updateTaskDetails(Set<TaskDetailProperty> taskDetails);
    
    void updateTaskMessages(Collection<TaskMessageDto> messages);
    
    void setChangeListener(JobDetailsPresenterCallbacks callbacks);

    void setOnRefreshCallback(ActionCallback callback);

    void refresh();

    /**
     * One busy presenter per region, passed into the matching asynchronous call.
     */
    BusyPresenterHasUniqueId getTaskMessagesBusyPresenterWithId();

    BusyPresenterHasUniqueId getTaskDetailsBusyPresenterWithId();
    
    BusyPresenterHasUniqueId getJobSummaryBusyPresenterWithId();
}
