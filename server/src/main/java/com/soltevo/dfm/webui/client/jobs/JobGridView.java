/*
 * Contract the job grid offers to the page: registering callbacks for abort, confirmed abort,
 * refresh and retry, showing the abort confirmation, and creating the actions, with or without
 * abort.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.soltevo.dfm.webui.shared.dto.job.JobGridDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.list.live.view.stringid.LiveListView;

public interface JobGridView extends LiveListView<JobGridDto, JobGridHandler> {

    void setOnAbortActionCallback(ActionCallback callback);

    void setOnAbortConfirmedActionCallback(ActionCallback callback);

    void askForAbortConfirmation();

    void setOnRefreshCallback(ActionCallback callback);

    void setOnRetryCallback(ActionCallback callback);

    void initializeActions(boolean showAbortButton);
}
