/*
 * Contract JobPresenter drives: the view takes the presenter's action callbacks, asks for abort
 * confirmation, exposes the selected job id and the busy presenter used for service calls, and
 * accepts refresh, action-permission and criteria settings.
 */
package com.soltevo.dfm.webui.client.jobs;

import com.soltevo.dfm.webui.client.PageView;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface JobView extends PageView
{

    void setOnAbortActionCallback(ActionCallback actionCallback);

    void setOnAbortConfirmedActionCallback(ActionCallback abortedConfirmedCallback);

    void askForAbortConfirmation();

    void setOnRefreshCallback(ActionCallback refreshCallback);

    void setOnRetryCallback(ActionCallback retryCallback);

    /**
     * Read by JobPresenter when an abort is confirmed or a retry is requested.
     */
    String getSelectedJobId();

    BusyPresenter getBusyPresenter();

    void refresh();

    /**
     * JobPresenter passes true for every role except OPERATOR.
     */
    void initializeActions(boolean isAdmin);

    void setFilterIndicationPanelVisible(boolean visible);

    void setDefaultCriteriaList(CriteriaList criteriaList);

}
